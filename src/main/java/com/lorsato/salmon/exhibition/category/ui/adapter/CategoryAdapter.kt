/*
 * Binds ICategoryModelType items into data-binding layouts, giving every row the shared listener
 * through BR.listener and its model through BR.item. Besides the delegates registered by the base
 * class, it adds ExhibitionParkGoodsBinder, which fills each park row's nested goods list.
 * EventListener merges the park and goods callbacks so one object serves both list levels.
 */
package com.lorsato.salmon.exhibition.category.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.BR
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.base.adapter.ItemDelegateManager
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel
import com.lorsato.salmon.exhibition.category.model.ICategoryModelType

class CategoryAdapter(private val listener: EventListener) : BindingAdapter<ICategoryModelType>() {

    override fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun bindItem(binding: ViewDataBinding, m: ICategoryModelType) {
        binding.setVariable(BR.item, m)
    }
    override fun registerDelegates(manager: ItemDelegateManager<ICategoryModelType>) {
        super.registerDelegates(manager)
        manager.addDelegate(ExhibitionParkGoodsBinder(listener))
    }

    interface EventListener: ExhibitionPartModel.OnItemEventListener, ExhibitionPartGoodsAdapter.GoodsEventListener {

    }
}
