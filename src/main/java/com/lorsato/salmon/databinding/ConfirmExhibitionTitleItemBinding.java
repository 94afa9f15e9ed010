/*
 * Binds one exhibition title row, a RoundFrameLayout holding a single TextView whose text is the
 * view-holder model's exhibition name. Setting the model through setVm or setVariable sets the vm
 * bit in dirtyFlags and requests a rebind. executeBindings later reads and clears the flags under
 * the instance lock and writes the name into the TextView. The constructor calls invalidateAll
 * last, so the first pass has the full-rebind bit set and writes the view even if no model has
 * been set yet.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.salmon.order.model.ConfirmExhibitionTitleVhModel;
import com.lorsato.salmon.widget.RoundFrameLayout;

public class ConfirmExhibitionTitleItemBinding extends ConfirmExhibitionTitleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RoundFrameLayout roundLayout;
    private final TextView titleView;
    // bit 0: vm, bit 1: full rebind
    private long dirtyFlags = -1;

    public ConfirmExhibitionTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root's bound views into a two-slot array by binding index: slot
        // 0 is the rounded frame and slot 1 is the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConfirmExhibitionTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        roundLayout = (RoundFrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        roundLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with only the full-rebind bit,
            // which executeBindings treats as covering every view.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        if (1 == variableId) {
            setVm((ConfirmExhibitionTitleVhModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVm(ConfirmExhibitionTitleVhModel vm) {
        this.model = vm;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and resetting together under the lock means a setVm that runs during this
            // pass sets a fresh bit and schedules another pass, so the update is not lost.
            this.dirtyFlags = 0;
        }
        String exhibitionTitle = null;
        ConfirmExhibitionTitleVhModel vm = this.model;

        // Mask 3 is the vm bit or the full-rebind bit. With a null vm the title stays null, and
        // null is passed to the TextView.
        if ((dirtyFlags & 3L) != 0) {
            if (vm != null) {
                exhibitionTitle = vm.getExhibitionName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(titleView, exhibitionTitle);
        }

    }
}
