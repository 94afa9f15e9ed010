/*
 * Binds the SKU selection tip row: a DetailSkuTipVhModel supplies the selection info and tip
 * texts, and one click listener on the tip container forwards to onSkuClick. Setters set a dirty
 * bit and request a rebind; executeBindings takes and clears the bits under the lock, resets both
 * texts when the model or full-rebind bit is set, and attaches the click listener only on a full
 * rebind.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.generated.callback.OnClickListener;

public class SkuTipItemBinding extends DetailSkuTipBaseBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups; all four views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Slot 1; the clickable area for the whole tip.
     */
    private final LinearLayout detailGoodsSkuTipContainer;
    /**
     * Slot 2; shows selectInfo from the model.
     */
    private final TextView detailSkuSum;
    /**
     * Slot 3; shows selectTip from the model.
     */
    private final TextView detailSkuTip;
    // listeners
    private final View.OnClickListener mCallback1;

    public SkuTipItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, tip container, sum text, tip text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SkuTipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailGoodsSkuTipContainer = (LinearLayout) bindings[1];
        this.detailGoodsSkuTipContainer.setTag(null);
        this.detailSkuSum = (TextView) bindings[2];
        this.detailSkuSum.setTag(null);
        this.detailSkuTip = (TextView) bindings[3];
        this.detailSkuTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x4, so the first bind sets both texts and attaches the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 1 goes to the model setter and 6 to the listener setter; any other id
        // returns false.
        boolean variableSet = true;
        if (1 == variableId) {
                      setSkuTipModel((com.lorsato.salmon.exhibition.goods.model.DetailSkuTipVhModel) variable);
        }
        else if (6 == variableId) {
                      setItemEventListener((com.lorsato.salmon.exhibition.goods.model.DetailSkuTipVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into skuTipItem and sets 0x1, so both texts are refreshed on the next bind.
     */
    public void setSkuTipModel(com.lorsato.salmon.exhibition.goods.model.DetailSkuTipVhModel SkuTipModel) {
        this.skuTipItem = SkuTipModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which no view depends on; invoke reads skuTipListener at click time.
     */
    public void setItemEventListener(com.lorsato.salmon.exhibition.goods.model.DetailSkuTipVhModel.OnItemEventListener itemEventListener) {
        this.skuTipListener = itemEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, since setters also change mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model both texts stay null and the views are set to null.
        java.lang.String detailSkuTipGetSelectInfoDetailSkuSum = null;
        com.lorsato.salmon.exhibition.goods.model.DetailSkuTipVhModel skuTipItem = this.skuTipItem;
        java.lang.String detailSkuTipGetSelectTipDetailSkuTip = null;

        // Example: flags 0x1 after setSkuTipModel give 0x1 & 0x5 = 1, so both texts are read;
        // flags 0x2 alone give 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (skuTipItem != null) {
                        // read skuTipItem.selectTip
                        detailSkuTipGetSelectTipDetailSkuTip = skuTipItem.getSelectTip();
                        // read skuTipItem.selectInfo
                        detailSkuTipGetSelectInfoDetailSkuSum = skuTipItem.getSelectInfo();
                    }
        }
        // The listener uses no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.detailGoodsSkuTipContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.detailSkuSum, detailSkuTipGetSelectInfoDetailSkuSum);
            TextViewBindingAdapter.setText(this.detailSkuTip, detailSkuTipGetSelectTipDetailSkuTip);
        }
    }
    // callback impls
    @Override
    public final void invoke(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // skuTipListener != null
        boolean skuTipListenerJavaLangObjectNull = false;
        // skuTipListener
        com.lorsato.salmon.exhibition.goods.model.DetailSkuTipVhModel.OnItemEventListener skuTipListener = null;



        // sourceId is not examined: mCallback1 (id 1) is the only listener, so every call is a
        // container click; only the listener is read and null-checked.
        skuTipListener = this.skuTipListener;

        skuTipListenerJavaLangObjectNull = (skuTipListener) != (null);
        if (skuTipListenerJavaLangObjectNull) {




            skuTipListener.onSkuClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuTipItem
        flag 1 (0x2L): skuTipListener
        flag 2 (0x4L): null
    flag mapping end*/
}
