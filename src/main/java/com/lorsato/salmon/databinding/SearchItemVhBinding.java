/*
 * Holds two bindable variables for a search item row, the item model and a keyword click listener,
 * which subclasses bind into the layout; no views are declared.
 */
package com.lorsato.salmon.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.salmon.search.model.SearchItemVhModel;

public abstract class SearchItemVhBinding extends ViewDataBinding {

    @Bindable
    protected SearchItemVhModel model;
    @Bindable
    protected SearchItemVhModel.KeyWordClickListener keyWordClickListener;

    protected SearchItemVhBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
