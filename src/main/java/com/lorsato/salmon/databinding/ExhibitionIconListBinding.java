/*
 * Binds a layout whose only bound view is a RecyclerView, which is handed to the
 * RecyclerItemBinding base as recyclerView. The dirty flags follow the usual pattern, with 2 as
 * the full-rebind bit set by invalidateAll, but a binding pass only clears them, so no view
 * property is set here.
 */
package com.lorsato.salmon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.home.model.ExhibitionIconListModel;

public class ExhibitionIconListBinding extends RecyclerItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags = -1L;

    public ExhibitionIconListBinding(DataBindingComponent dataBindingComponent, View view) {
        // The layout has one bound view, and it arrives at index 0 of the array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this clears the flags, hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setModel((ExhibitionIconListModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setModel(ExhibitionIconListModel model) {
    }

    private ExhibitionIconListBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[0]);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
