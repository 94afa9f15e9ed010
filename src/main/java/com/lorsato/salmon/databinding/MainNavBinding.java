/*
 * Binding for a layout whose ConstraintLayout root holds a FrameLayout and a BottomNavigationView.
 * It has no variables, so its binding pass only clears the dirty flags.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainNavBinding extends BottomNavBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps two view ids to slots 1 and 2, which the constructor casts to the FrameLayout and
        // the BottomNavigationView; slot 0 is the root layout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131296427, 1);
        viewsWithIds.put(2131296533, 2);
    }

    // views

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public MainNavBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // 3 is the bindings array size, for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MainNavBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[1],
                (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 only marks that a first pass is pending; hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so clearing the flags is all this pass does.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
