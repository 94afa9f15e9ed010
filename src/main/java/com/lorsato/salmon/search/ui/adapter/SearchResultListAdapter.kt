/*
 * Binds mixed search result models into data-bound rows and, when the list is a grid, lets each
 * model decide how many columns it spans.
 */
package com.lorsato.salmon.search.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.search.model.ISearchResultModelType
import com.lorsato.salmon.search.model.SearchGoodsItemVhModel

class SearchResultListAdapter(
        private val listener: SearchGoodsItemVhModel.SearchResultClickListener)
    : BindingAdapter<ISearchResultModelType>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.apply {
            // The span lookup is installed only when the list already uses a GridLayoutManager at
            // attach time; any other layout manager is left as is, and each model's getSpanSize
            // then has no effect.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The position indexes the adapter's current items, so the lookup follows
                    // whatever list setItems last supplied.
                    return getItems()[position].getSpanSize()
                }
            }
        }
    }

    override fun setupBinding(binding: ViewDataBinding) {
        // binding variable 2 takes the click listener
        binding.setVariable(2, listener)
    }
    override fun bindItem(binding: ViewDataBinding, item: ISearchResultModelType) {
        // binding variable 1 takes the item model
        binding.setVariable(1, item)
    }
}
