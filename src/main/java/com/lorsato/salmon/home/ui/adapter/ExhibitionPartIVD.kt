/*
 * Binds an exhibition part row: bind gives its RecyclerView a new ExhibitionPartGoodsAdapter,
 * unlike the shared adapter of ExhibitionIconListIVD, and bindItem fills that adapter with the
 * part's goods list.
 */
package com.lorsato.salmon.home.ui.adapter

import com.lorsato.salmon.R
import com.lorsato.salmon.base.adapter.ItemViewDelegate
import com.lorsato.salmon.databinding.ExhibitionPartBaseBinding2
import com.lorsato.salmon.home.model.ExhibitionPartModel

/**
 * 展会分区模块 Item View Delegate
 */
class ExhibitionPartIVD(private val listener: ExhibitionPartGoodsAdapter.ExhibitionPartGoodsListener) : ItemViewDelegate<ExhibitionPartBaseBinding2, ExhibitionPartModel> {

    override val viewType: Int
        get() = R.layout.home_item_exhibition_part

    override fun bind(binding: ExhibitionPartBaseBinding2) {
        binding.rvList.adapter = ExhibitionPartGoodsAdapter(listener)
    }

    /**
     * The safe cast skips the update if bind has not put this adapter on the list.
     */
    override fun bindItem(binding: ExhibitionPartBaseBinding2, m: ExhibitionPartModel) {
        (binding.rvList.adapter as? ExhibitionPartGoodsAdapter)?.setItems(m.exhibitionParkGoodsList)
    }
}
