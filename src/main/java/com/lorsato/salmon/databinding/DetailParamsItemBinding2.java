/*
 * Shows one parameter row: two text views receive the item's paramsName and paramsDesc. setItem
 * stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings uses the
 * combined mask 0x3, so either a new item or a full invalidation rewrites both texts from the
 * current item.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailParamsItemBinding2 extends DetailParamsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView nameTextView;
    private final TextView descTextView;

    public DetailParamsItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0, and the name and description text views at 1
        // and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailParamsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is handed to the superclass, which exposes it as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.descTextView = (android.widget.TextView) bindings[2];
        this.descTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; other ids return false.
        if (1 == variableId) {
            setItem((com.lorsato.salmon.exhibition.goods.model.DetailParamsItemVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lorsato.salmon.exhibition.goods.model.DetailParamsItemVhModel item) {
        mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemParamsName = null;
        com.lorsato.salmon.exhibition.goods.model.DetailParamsItemVhModel item = mItem;
        java.lang.String itemParamsDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, so both text views receive null text.
                if (item != null) {
                    // read item.paramsDesc
                    itemParamsDesc = item.getParamsDesc();
                    // read item.paramsName
                    itemParamsName = item.getParamsName();
                }
        }
        // Uses the same mask as above, so the texts are written exactly when the strings were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, itemParamsName);
            TextViewBindingAdapter.setText(this.descTextView, itemParamsDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
