/*
 * Item delegate that shows the model's images in a ViewPager with a page counter. The page-change
 * listener added in bind updates the counter text. bindItem loads the images, resets to the first
 * page and attaches the adapter.
 */
package com.lorsato.salmon.exhibition.goods.ui.detail.ivd

import androidx.viewpager.widget.ViewPager
import com.lorsato.salmon.base.adapter.ItemViewDelegate
import com.lorsato.salmon.databinding.ViewPagerItemBinding
import com.lorsato.salmon.exhibition.goods.model.DetailViewPagerVhModel
import com.lorsato.salmon.exhibition.goods.ui.adapter.DetailViewPagerAdapter

class DetailViewPagerIVD(private val listener: DetailViewPagerAdapter.OnImageClickListener) : ItemViewDelegate<ViewPagerItemBinding, DetailViewPagerVhModel> {
    override val viewType get() = 2131492945
    private val pagerAdapter by lazy { DetailViewPagerAdapter(listener) }

    override fun bind(binding: ViewPagerItemBinding) {
        binding.vpDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // Positions are zero-based, so selecting index 2 of 5 images shows 3/5.
                binding.titleView.text = "${(p0 + 1)}/${pagerAdapter.count}"
            }
        })
    }

    override fun bindItem(binding: ViewPagerItemBinding, m: DetailViewPagerVhModel) {
        pagerAdapter.apply {
            setImages(m.imageList)
        }
        val count = pagerAdapter.count
        binding.vpDetail.currentItem = 0
        // Written directly so the counter matches the reset to the first page, for example 1/4 for
        // four images.
        binding.titleView.text = "1/$count"
        binding.vpDetail.adapter = pagerAdapter
    }
}
