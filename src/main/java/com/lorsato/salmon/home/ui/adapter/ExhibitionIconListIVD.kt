/*
 * Binds the exhibition icon row by giving its RecyclerView an ExhibitionIconAdapter and filling it
 * with the row's icon list.
 */
package com.lorsato.salmon.home.ui.adapter

import com.lorsato.salmon.R
import com.lorsato.salmon.base.adapter.ItemViewDelegate
import com.lorsato.salmon.databinding.RecyclerItemBinding
import com.lorsato.salmon.home.model.ExhibitionIconListModel

/**
 * 展会图标列表类型 Item View Delegate
 */
class ExhibitionIconListIVD(private val listener: ExhibitionIconAdapter.ExhibitionIconListener) : ItemViewDelegate<RecyclerItemBinding, ExhibitionIconListModel> {

    /**
     * One adapter for this delegate, shared by every binding it binds, so a later bindItem
     * replaces the items any of them shows.
     */
    private val exhibitionIconAdapter by lazy { ExhibitionIconAdapter(listener) }

    override val viewType: Int
        get() = R.layout.home_item_exhibition_icon_list


    override fun bind(binding: RecyclerItemBinding) {
        binding.recyclerView.adapter = exhibitionIconAdapter
    }

    override fun bindItem(binding: RecyclerItemBinding, m: ExhibitionIconListModel) {
        exhibitionIconAdapter.setItems(m.exhibitionIconList)
    }
}
