/*
 * Binds exhibition part goods items with data binding: the listener goes into variable id 6 and
 * the item into id 1.
 */
package com.lorsato.salmon.home.ui.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.home.model.ExhibitionPartGoodsFirstModel
import com.lorsato.salmon.home.model.ExhibitionPartGoodsLastModel
import com.lorsato.salmon.home.model.ExhibitionPartGoodsModel
import com.lorsato.salmon.home.model.IHomeModelType

/**
 * 展会分区商品列表
 */
class ExhibitionPartGoodsAdapter(private val listener: ExhibitionPartGoodsListener) : BindingAdapter<IHomeModelType>() {

    /**
     * Joins the listener interfaces of the three goods model types so one object can be set on
     * every item, whichever of them it is.
     */
    interface ExhibitionPartGoodsListener : ExhibitionPartGoodsModel.OnItemEventListener,
            ExhibitionPartGoodsFirstModel.OnItemEventListener,
            ExhibitionPartGoodsLastModel.OnItemEventListener

    override fun setupBinding(binding: ViewDataBinding) {
        binding.setVariable(6, listener)
    }

    override fun bindItem(binding: ViewDataBinding, m: IHomeModelType) {
        binding.setVariable(1, m)
    }
}
