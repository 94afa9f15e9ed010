/*
 * Declares the search result screen binding. It stores the search field, content layout, refresh
 * layout, RecyclerView and clear text, and takes the search icon and search bar without storing
 * them. The view model and click listener are left to subclasses through the abstract setters. No
 * view work happens here; ViewDataBinding receives only the component, the root and the local
 * field count.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorsato.salmon.search.viewmodel.SearchResultViewModel;
import com.lorsato.salmon.widget.EditTextEx;
import com.lorsato.widget.JLFitView;

public abstract class SearchResultBinding extends ViewDataBinding {
    public final EditTextEx searchEditText;
    public final LinearLayout contentLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView clearText;

    protected SearchResultViewModel viewModel;

    protected View.OnClickListener clickListener;

    protected SearchResultBinding(Object bindingComponent, View root, int localFieldCount, EditTextEx searchEditText,
                                  ImageView searchIcon,
                                  LinearLayout contentLayout,
                                  SmartRefreshLayout refreshLayout,
                                  RecyclerView recyclerView,
                                  JLFitView searchBar,
                                  TextView clearText) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.clearText = clearText;
    }

    public abstract void setViewModel(SearchResultViewModel vm);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
