/*
 * Drives the detail image carousel. setImages replaces the backing list and triggers a refresh.
 * instantiateItem inflates and binds one page per image and adds it to the container. destroyItem
 * removes that page again. Each page's root view doubles as its key object, so isViewFromObject
 * only needs to compare the view with that key.
 */
package com.lorsato.salmon.exhibition.goods.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.lorsato.salmon.R
import com.lorsato.salmon.databinding.BaseDetailImageBinding
import com.lorsato.salmon.exhibition.goods.model.DetailImageVhModel

/**
 * 详情轮播图
 */
class DetailViewPagerAdapter(
    private val listener: OnImageClickListener
) : PagerAdapter() {

    private val images = arrayListOf<DetailImageVhModel>()

    interface OnImageClickListener {
        //图片点击
        fun onImageClick(list: List<String>, position: Int)
    }

    fun setImages(list: List<DetailImageVhModel>) {
        images.clear()
        images.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount() = images.size

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<BaseDetailImageBinding>(
            LayoutInflater.from(container.context),
            R.layout.exhibition_goods_detail_viewpager_item,
            container,
            false
        )
        binding.setViewModel(images[position])
        // Applies the bound image model now instead of on the next frame, so the page is filled in
        // before it is added.
        binding.executePendingBindings()
        binding.imageView.setOnClickListener {
            // The URL list is built at click time from the current images, so the listener gets
            // every URL plus the tapped page's index.
            val list = arrayListOf<String>().apply {
                images.forEach {
                    add(it.url)
                }
            }
            listener.onImageClick(list, position)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This cast holds because instantiateItem returned the root view as the page key.
        container.removeView(`object` as View)
    }
}
