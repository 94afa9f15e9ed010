/*
 * Declares the search screen binding type. It exposes the input, the clear icon, the history
 * section and list, the result list and the search button as public final fields. It also keeps a
 * click listener and a SearchViewModel, which concrete subclasses set through the two abstract
 * setters.
 */
package com.lorsato.salmon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsato.salmon.search.viewmodel.SearchViewModel;
import com.lorsato.salmon.widget.EditTextEx;
import com.lorsato.widget.JLFitView;

public abstract class BaseSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final EditTextEx searchInput;

    @NonNull
    public final RecyclerView resultList;

    /**
     * Starts null and is written only through a subclass's setClickListener.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    @Nullable
    protected SearchViewModel viewModel;

    /**
     * Each final view field is filled from the matching argument. Both RecyclerViews share a type,
     * so passing historyList and resultList in the wrong order would silently swap the two lists.
     */
    protected BaseSearchBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull EditTextEx searchInput
            , @NonNull ImageView clearIcon
            , @NonNull LinearLayout historyLayout
            , @NonNull RecyclerView historyList
            , @NonNull RecyclerView resultList
            , @NonNull JLFitView emptyView
            , @NonNull TextView searchButton
            , @NonNull TextView hintText
            , @NonNull TextView cancelButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clearIcon = clearIcon;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
        this.resultList = resultList;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

}
