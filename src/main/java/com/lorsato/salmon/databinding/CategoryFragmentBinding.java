/*
 * Holds the views of a category screen: a refresh layout, a RecyclerView and an included
 * action-bar binding. It also declares the view model and click listener fields, which subclasses
 * set through the abstract setters.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsato.salmon.exhibition.category.viewmodel.CategoryVm;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
    public final CommonActionBarBinding headerBinding;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected CategoryVm viewModel;

    protected View.OnClickListener clickListener;

    protected CategoryFragmentBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                                      CommonActionBarBinding headerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        // This call must follow the assignment above, because it passes the headerBinding field,
        // which is still null before that line.
        setContainedBinding(this.headerBinding);
    }

    public abstract void setViewModel(CategoryVm vm);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
