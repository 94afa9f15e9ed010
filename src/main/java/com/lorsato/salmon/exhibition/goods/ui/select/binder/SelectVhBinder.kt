/*
 * Connects ISelectVhModelType items to a data-bound list row. setupBinding puts the constructor's
 * SelectVhListener into binding variable 6, and bindItem puts each item into variable 1.
 * SelectVhListener only re-exposes SelectVhModel.OnItemEventListener.
 */
package com.lorsato.salmon.exhibition.goods.ui.select.binder

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.exhibition.goods.model.ISelectVhModelType
import com.lorsato.salmon.exhibition.goods.model.SelectVhModel

class SelectVhBinder(private val listener: SelectVhListener) :
    BindingAdapter<ISelectVhModelType>() {

    interface SelectVhListener : SelectVhModel.OnItemEventListener

    override fun setupBinding(binding: ViewDataBinding) {
        // 数据绑定变量 id
        binding.setVariable(6, listener)
    }

    override fun bindItem(binding: ViewDataBinding, item: ISelectVhModelType) {
        binding.setVariable(1, item)
    }
}
