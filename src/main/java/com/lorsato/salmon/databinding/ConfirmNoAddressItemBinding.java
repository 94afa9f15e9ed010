/*
 * Turns a one-view row into a tap target that asks the listener to add an address. setListener
 * stores the listener in mItemListener and flags bit 0x1, but executeBindings acts only on bit 0x2
 * from invalidateAll: it installs mCallback2 on the root and gives the root a shape from a color
 * resource. A tap then reaches invoke, which reads mItemListener at that moment, so a listener set
 * after the first bind still receives clicks.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.binding.BindingAdaptersKt;

public class ConfirmNoAddressItemBinding extends ConfirmNoAddressBinding implements com.lorsato.salmon.generated.callback.OnClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ConfirmNoAddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConfirmNoAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsato.salmon.generated.callback.OnClickListener(this, 1);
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
        // Id 6 is the only variable; other ids return false.
        if (6 == variableId) {
            setListener((com.lorsato.salmon.order.model.ConfirmNoAddressVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(com.lorsato.salmon.order.model.ConfirmNoAddressVhModel.OnItemEventListener Listener) {
        mItemListener = Listener;
        synchronized(this) {
            // The listener is read at click time, so this bit triggers no view updates.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) reapplies the click listener and the shape; the last
        // setShape argument evaluates to 9f.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
            BindingAdaptersKt.setShape(this.rootLayout, ViewDataBinding.getColorFromResource(this.rootLayout, 2131099985), 18f / 2f );
        }
    }
    @Override
    public final void invoke(int sourceId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerOnAddAddressClickJavaLangObjectNull = false;
        // listener
        com.lorsato.salmon.order.model.ConfirmNoAddressVhModel.OnItemEventListener listener = mItemListener;

        // With no listener set, the tap is dropped.
        listenerOnAddAddressClickJavaLangObjectNull = (listener) != (null);
        if (listenerOnAddAddressClickJavaLangObjectNull) {
            listener.onAddAddressClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
