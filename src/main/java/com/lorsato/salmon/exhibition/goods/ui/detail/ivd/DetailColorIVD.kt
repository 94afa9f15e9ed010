/*
 * Item delegate that hosts a nested RecyclerView of colors: bind attaches a fresh
 * DetailColorAdapter wired to the given listener, and bindItem pushes the model's colorList into
 * it.
 */
package com.lorsato.salmon.exhibition.goods.ui.detail.ivd

import com.lorsato.salmon.base.adapter.ItemViewDelegate
import com.lorsato.salmon.databinding.RecyclerViewBinding
import com.lorsato.salmon.exhibition.goods.model.DetailColorVhModel
import com.lorsato.salmon.exhibition.goods.ui.detail.adapter.DetailColorAdapter

class DetailColorIVD(private val listener: DetailColorAdapter.ImageListListener): ItemViewDelegate<RecyclerViewBinding, DetailColorVhModel> {
    override val viewType get() = 2131492935
    override fun bind(binding: RecyclerViewBinding) {
        binding.recyclerView.adapter = DetailColorAdapter(listener)
    }

    /**
     * The safe cast leaves the list untouched if some other adapter is attached to the view.
     */
    override fun bindItem(binding: RecyclerViewBinding, m: DetailColorVhModel) {
        (binding.recyclerView.adapter as? DetailColorAdapter)?.setItems(m.colorList)
    }
}
