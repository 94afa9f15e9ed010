/*
 * Binds an item layout made of a LinearLayout root and five views found by id, and passes those
 * views to the superclass. It has no variables or observables, so each pass only clears the dirty
 * flag.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInfoBinding extends GoodsEnsureBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Five view ids map to slots 1 to 5. The constructor passes them to the superclass in slot
        // order 1, 5, 2, 4, 3, so changing a slot number here also means changing the matching
        // cast there.
        final SparseIntArray sViewsWithIds2 = new SparseIntArray();
        (sViewsWithIds = sViewsWithIds2).put(2131296483, 1);
        sViewsWithIds2.put(2131296489, 5);
        sViewsWithIds2.put(2131296509, 2);
        sViewsWithIds2.put(2131296737, 4);
        sViewsWithIds2.put(2131296745, 3);
    }

    public ItemInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at 0 plus the five views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, ItemInfoBinding.sIncludes, ItemInfoBinding.sViewsWithIds));
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and only this method sets it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for every id without storing anything, so setting any variable on this
        // binding reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
