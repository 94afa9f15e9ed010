/*
 * Feeds SharePicModel items to an InfinitePagerAdapter. It reports the real list size through
 * getRealCount and inflates one bound page per position. updateList replaces the contents in place
 * and notifies the pager.
 */
package com.lorsato.salmon.share.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorsato.salmon.R
import com.lorsato.salmon.databinding.SharePicBinding
import com.lorsato.salmon.share.model.SharePicModel
import com.lorsato.salmon.widget.infiniteviewpager.InfinitePagerAdapter

class SharePicAdapter(private val modelList: MutableList<SharePicModel> = mutableListOf())
    : InfinitePagerAdapter() {

    /**
     * position indexes modelList directly, so it must be below getRealCount.
     */
    override fun getView(position: Int, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<SharePicBinding>(LayoutInflater.from(container?.context), R.layout.share_item_share_pic, container, false)
        binding.setModel(modelList[position])
        binding.executePendingBindings()
        return binding.root
    }

    override fun getRealCount(): Int {
        return modelList.size
    }

    fun updateList(list: List<SharePicModel>) {
        modelList.clear()
        modelList.addAll(list)
        notifyDataSetChanged()
    }
}
