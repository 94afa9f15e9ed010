/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, which is found by view id in slot 1
 * and handed to the superclass. No expression reads the model, so executeBindings only clears the
 * dirty bits, and setVariable accepts id 1 without keeping the value.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.exhibition.goods.model.DetailColorVhModel;

public class ItemDetailColorVhBinding extends RecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The single entry maps a view id to slot 1 so that mapBindings can place the RecyclerView
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296592, 1);
    }

    public ItemDetailColorVhBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, ItemDetailColorVhBinding.sIncludes, ItemDetailColorVhBinding.sViewsWithIds));
    }

    private ItemDetailColorVhBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all a pass does; it makes hasPendingBindings return false until the
        // next invalidateAll.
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
            // 0x2 is the only bit this binding uses, and only this method sets it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any id other than 1 returns false, telling the caller the variable is unknown.
        if (1 != n) {
            return false;
        }
        this.setModel((DetailColorVhModel)o);
        return true;
    }

    // The layout binds no expression to the model, so nothing is stored.
    public void setModel(DetailColorVhModel model) {
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
