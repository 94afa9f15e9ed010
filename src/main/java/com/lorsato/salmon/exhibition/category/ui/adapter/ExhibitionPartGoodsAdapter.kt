/*
 * Binding adapter for the goods inside one exhibition park row, created by
 * ExhibitionParkGoodsBinder. Each binding receives the shared GoodsEventListener as BR.listener
 * once in setupBinding, and its own model as BR.item in bindItem.
 */
package com.lorsato.salmon.exhibition.category.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.BR
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsFirstModel
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel
import com.lorsato.salmon.exhibition.category.model.ICategoryModelType

class ExhibitionPartGoodsAdapter(
    private val listener: GoodsEventListener): BindingAdapter<ICategoryModelType>() {
    override fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun bindItem(binding: ViewDataBinding, m: ICategoryModelType) {
        binding.setVariable(BR.item, m)
    }

    /**
     * Combines the click callbacks of the goods, first-goods and last ("find more") models, so one
     * listener handles every item kind in this list.
     */
    interface GoodsEventListener: ExhibitionPartGoodsModel.OnItemEventListener, ExhibitionPartGoodsFirstModel.OnItemEventListener, ExhibitionPartGoodsLastModel.OnItemEventListener
}
