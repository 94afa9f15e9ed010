/*
 * Binds each address row's layout to its AddressManageModel through the item variable, and gives
 * the layout the listener passed to the constructor through the addressClickListener variable.
 */
package com.lorsato.salmon.address.ui

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.BR
import com.lorsato.salmon.address.model.AddressManageModel
import com.lorsato.salmon.base.adapter.BindingAdapter

class AddressManagerAdapter(private val clickListener: AddressItemListener) : BindingAdapter<AddressManageModel>() {

    override fun bindItem(binding: ViewDataBinding, m: AddressManageModel) {
        binding.setVariable(BR.item, m)
    }

    override fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(BR.addressClickListener, clickListener)
    }

    /**
     * Adds nothing to AddressManageModel.AddressClickListener; it gives callers a listener type
     * named for this adapter.
     */
    interface AddressItemListener: AddressManageModel.AddressClickListener
}
