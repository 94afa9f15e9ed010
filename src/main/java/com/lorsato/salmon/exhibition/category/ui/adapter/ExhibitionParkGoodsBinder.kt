/*
 * Delegate for ExhibitionPartModel rows that hold a nested goods list. bind gives each row binding
 * its own ExhibitionPartGoodsAdapter with the goods listener, and bindItem then pushes the model's
 * exhibitionParkGoodsList into that adapter.
 */
package com.lorsato.salmon.exhibition.category.ui.adapter

import com.lorsato.salmon.R
import com.lorsato.salmon.base.adapter.ItemViewDelegate
import com.lorsato.salmon.databinding.ExhibitionPartBaseBinding
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel

class ExhibitionParkGoodsBinder(
    private val listener: ExhibitionPartGoodsAdapter.GoodsEventListener
): ItemViewDelegate<ExhibitionPartBaseBinding, ExhibitionPartModel> {
    override fun bind(binding: ExhibitionPartBaseBinding) {
        binding.recyclerView.adapter = ExhibitionPartGoodsAdapter(listener)
    }

    override fun bindItem(binding: ExhibitionPartBaseBinding, m: ExhibitionPartModel) {
        // If bind did not set this adapter, the cast yields null and the row shows no goods.
        val adapter = binding.recyclerView.adapter as? ExhibitionPartGoodsAdapter
        adapter?.setItems(m.exhibitionParkGoodsList)
    }

    /**
     * The layout id also serves as this delegate's view type.
     */
    override val viewType: Int get() {
        return R.layout.category_item_exhibition_part
    }
}
