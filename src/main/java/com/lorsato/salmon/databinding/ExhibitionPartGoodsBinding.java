/*
 * Wires a click on a RoundFrameLayout to an item listener and passes the current model along with
 * it. Setting the model or the listener only stores the object and flags bit 1 or bit 2.
 * executeBindings touches views only on a full pass (bit 4), where it attaches a single callback.
 * That callback runs through invoke, which reads the model and listener fields at click time, so
 * later changes take effect without a rebind.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.generated.callback.OnClickListener;
import com.lorsato.salmon.home.model.ExhibitionPartGoodsLastModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public class ExhibitionPartGoodsBinding extends ExhibitionPartGoodsLastBinding implements OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 1; that view reaches the superclass as the ImageView and is not
        // bound here.
        sViewsWithIds.put(2131296475, 1);
    }

    private long mDirtyFlags = -1;
    /**
     * Created once in the constructor and reused on every full pass.
     */
    private final View.OnClickListener mFindMoreCallback;

    public ExhibitionPartGoodsBinding(DataBindingComponent bindingComponent, View view) {

        // Two slots: index 0 is the root frame layout, and index 1 is the id-mapped image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ExhibitionPartGoodsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (RoundFrameLayout) bindings[0]
        );
        this.roundLayout.setTag(null);
        setRootTag(view);
        // Source id 1 comes back to invoke; with only one callback, invoke does not check it.
        mFindMoreCallback = new OnClickListener(this, 1);
        invalidateAll();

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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks a full pass; bits 1 and 2 belong to the two setters.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the model and 6 is the listener; any other id returns false.
        if (1 == variableId) {
            setModel((ExhibitionPartGoodsLastModel) variable);
        } else if (6 == variableId) {
            setItemListener((ExhibitionPartGoodsLastModel.OnItemEventListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ExhibitionPartGoodsLastModel Model) {

        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItemListener(@Nullable ExhibitionPartGoodsLastModel.OnItemEventListener ItemListener) {

        this.listener = ItemListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-pass bit matters here. A lone setModel leaves the flags at 1, and 1 & 4 =
        // 0, so no view is rebound.
        if ((dirtyFlags & 4) != 0) {

            this.roundLayout.setOnClickListener(mFindMoreCallback);
        }
    }


    @Override
    public final void invoke(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ExhibitionPartGoodsLastModel.OnItemEventListener itemListener = listener;
        boolean itemListenerJavaLangObjectNull = false;
        ExhibitionPartGoodsLastModel model = this.model;


        // A null listener makes the click a no-op; a null model is still passed through.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {


            itemListener.onFindMoreItemClick(model);
        }
    }

}
