/*
 * Binds a layout whose root gets a gradient shape and that exposes a countdown view found by id.
 * No variables exist: a single dirty bit, set by invalidateAll, makes executeBindings apply the
 * shape, so it happens at the first bind and again after each invalidateAll.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.R;
import com.lorsato.salmon.binding.BindingAdaptersKt;
import com.lorsato.widget.countdown.JlCountdownView;

public class CountdownViewBinding extends CountdownViewBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The countdown view has no binding expression, so it is found by its id and placed in
        // slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countDownView, 1);
    }
    // views
    private final RelativeLayout mboundView0;

    public CountdownViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the countdown view at 1, which goes to the base
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CountdownViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (JlCountdownView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; setting it is what makes the next executeBindings apply the
                // gradient.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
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
        // Bit 0x1 comes only from invalidateAll; after the first bind the gradient is not
        // reapplied unless invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

                // All arguments are literals written here rather than resources, so changing the
                // gradient means editing this call.
                BindingAdaptersKt.setShapeGradual(this.mboundView0, 0xffa200ed, 0xff790ffa, 0x13b, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
