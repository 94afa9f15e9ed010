/*
 * Supplies banner pages to InfinitePagerAdapter: getRealCount reports how many banners are held,
 * and getView inflates one page bound to a banner and the click listener.
 */
package com.lorsato.salmon.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorsato.salmon.R
import com.lorsato.salmon.databinding.BannerItemBinding
import com.lorsato.salmon.home.model.BannerModel
import com.lorsato.salmon.widget.infiniteviewpager.InfinitePagerAdapter

/**
 * 支持无限循环轮播页
 */
class BannerPagerAdapter(private val onBannerClickListener: OnBannerClickListener) : InfinitePagerAdapter() {

    private val banners = ArrayList<BannerModel>()

    interface OnBannerClickListener : BannerModel.OnItemEventListener

    /**
     * Indexes banners directly, so position must already lie in 0 until getRealCount.
     */
    override fun getView(position: Int, group: ViewGroup?): View {
        val itemBinding = DataBindingUtil.inflate<BannerItemBinding>(LayoutInflater.from(group?.context), R.layout.home_item_banner, group, false)
        itemBinding.setBanner(banners[position])
        itemBinding.setListener(onBannerClickListener)
        itemBinding.executePendingBindings()
        return itemBinding.root
    }

    override fun getRealCount(): Int {
        return banners.size
    }

    /**
     * Replaces the held banners with a copy of the given list, then notifies the pager.
     */
    fun setBanners(list: List<BannerModel>) {
        banners.clear()
        this.banners.addAll(list)
        notifyDataSetChanged()
    }
}
