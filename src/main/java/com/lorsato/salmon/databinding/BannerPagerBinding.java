/*
 * Binds a banner-pager layout whose views are found by id: sViewsWithIds maps three view ids to
 * slots 1–3, the root sits in slot 0, and the superclass receives the page indicator, a plain view
 * and the infinite pager. No values are bound. setItem keeps nothing, onFieldChange reports no
 * changes and executeBindings only clears the dirty bits, so a rebind just marks the binding as up
 * to date.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerPagerBinding extends LinePageIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296783, 1);
        sViewsWithIds.put(2131296788, 2);
        sViewsWithIds.put(2131296454, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public BannerPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is ever registered.
        super(bindingComponent, root, 0
            , (com.lorsato.salmon.widget.infiniteviewpager.indicator.LinePageIndicator) bindings[3]
            , (android.view.View) bindings[1]
            , (com.lorsato.salmon.widget.infiniteviewpager.InfiniteViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 keeps hasPendingBindings true until executeBindings clears it.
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
        // Id 1 is accepted and passed to setItem; any other id returns false.
        if (1 == variableId) {
            setItem((com.lorsato.salmon.home.model.BannerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lorsato.salmon.home.model.BannerListModel item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
