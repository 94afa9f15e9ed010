/*
 * Binds a small row, a RoundFrameLayout holding two TextViews, to a ConfirmExhibitionBottomVhModel
 * by copying the model's commission and exhibition description strings into the two text views.
 * setVm, or setVariable with id 1, stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the bits under
 * the object lock and rewrites both texts when either bit is set, so a null model clears them.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfirmExhibitionBottomVhBinding extends
        ConfirmExhibitionBottomBaseBinding {

    /**
     * Both tables are null, so mapBindings fills its slots only from views carrying binding tags
     * and has no included layouts to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lorsato.salmon.widget.RoundFrameLayout roundFrame;
    @NonNull
    private final android.widget.TextView commissionView;
    @NonNull
    private final android.widget.TextView exhibitionDescView;

    /**
     * mapBindings walks the root's view tree and returns a three-slot array, one entry per bound
     * view, which the private constructor unpacks by index.
     */
    public ConfirmExhibitionBottomVhBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfirmExhibitionBottomVhBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered because nothing observable is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.roundFrame = (com.lorsato.salmon.widget.RoundFrameLayout) bindings[0];
        this.roundFrame.setTag(null);
        this.commissionView = (android.widget.TextView) bindings[1];
        this.commissionView.setTag(null);
        this.exhibitionDescView = (android.widget.TextView) bindings[2];
        this.exhibitionDescView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both texts are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with just the
                // invalidate bit, which still matches executeBindings' 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setVm((com.lorsato.salmon.order.model.ConfirmExhibitionBottomVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorsato.salmon.order.model.ConfirmExhibitionBottomVhModel vm) {
        this.mViewModel = vm;
        synchronized(this) {
            // OR keeps a still-pending invalidate bit.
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
            // Taking and clearing the bits in one locked step means a setVm arriving during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommission = null;
        com.lorsato.salmon.order.model.ConfirmExhibitionBottomVhModel vm = mViewModel;
        java.lang.String vmExhibitionDesc = null;

        // For example, after only setVm the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.commission
                    vmCommission = vm.getCommission();
                    // read vm.exhibitionDesc
                    vmExhibitionDesc = vm.getExhibitionDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionView, vmCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exhibitionDescView, vmExhibitionDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
