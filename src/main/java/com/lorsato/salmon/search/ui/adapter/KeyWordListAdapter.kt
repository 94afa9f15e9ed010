/*
 * Binds search keyword item models into data-bound rows, giving the bindings the shared keyword
 * click listener and each row its own SearchItemVhModel.
 */
package com.lorsato.salmon.search.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.search.model.SearchItemVhModel

class KeyWordListAdapter(
        private val listener: SearchItemVhModel.KeyWordClickListener)
    : BindingAdapter<SearchItemVhModel>() {

    override fun setupBinding(binding: ViewDataBinding) {
        // binding variable 2 takes the click listener
        binding.setVariable(2, listener)
    }

    override fun bindItem(binding: ViewDataBinding, item: SearchItemVhModel) {
        // binding variable 1 takes the item model
        binding.setVariable(1, item)
    }
}
