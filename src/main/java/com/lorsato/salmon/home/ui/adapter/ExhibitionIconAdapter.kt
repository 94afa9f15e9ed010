/*
 * Binds exhibition icon items with data binding, putting the listener into variable id 6 and each
 * item into id 1, the same ids the other home adapters use.
 */
package com.lorsato.salmon.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.home.model.ExhibitionIconModel
import com.lorsato.salmon.home.model.IHomeModelType

/**
 * 展会图标列表 Adapter
 */
class ExhibitionIconAdapter(private val listener: ExhibitionIconListener) : BindingAdapter<IHomeModelType>() {

    override fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(6, listener)
    }

    override fun bindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(1, m)
    }

    interface ExhibitionIconListener : ExhibitionIconModel.OnItemEventListener
}
