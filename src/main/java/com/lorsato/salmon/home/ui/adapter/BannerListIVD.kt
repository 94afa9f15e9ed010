/*
 * Binds the home list's banner row, a ViewPager with a page indicator and a divider whose color
 * follows the banners. bind installs a BannerPagerAdapter and bindItem reuses it, loading the
 * row's banners and setting auto scroll. bindItem also hooks a page-change listener that blends
 * the current and next banner colors and passes the result to the listener and the divider.
 */
package com.lorsato.salmon.home.ui.adapter

import android.animation.ArgbEvaluator
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import com.lorsato.salmon.R
import com.lorsato.salmon.base.adapter.ItemViewDelegate
import com.lorsato.salmon.databinding.LinePageIndicatorBinding
import com.lorsato.salmon.home.model.BannerListModel

/**
 * 轮播类型 Item View Delegate
 */
class BannerListIVD(private val listener: BannerPagerAdapter.OnBannerClickListener) : ItemViewDelegate<LinePageIndicatorBinding, BannerListModel> {
    /**
     * Only installs the adapter; bindItem finds it through a safe cast and does nothing if this
     * has not run on the binding.
     */
    override fun bind(binding: LinePageIndicatorBinding) {
        val viewPager = binding.viewpagerBanner
        viewPager.adapter = BannerPagerAdapter(listener)
    }

    override fun bindItem(binding: LinePageIndicatorBinding, m: BannerListModel) {
        val viewPager = binding.viewpagerBanner
        val bannerPagerAdapter = viewPager.adapter as? BannerPagerAdapter
        bannerPagerAdapter?.let {
            it.setBanners(m.bannerList)
            viewPager.adapter = it
            viewPager.setAutoScrollTime(5000)
            binding.pageIndicator.setViewPager(viewPager)
            // Drops the listener left by an earlier bind of this pager, so only the current banners drive the color.
            (viewPager.getTag(viewPager.id) as? ViewPager.OnPageChangeListener)?.let { old ->
                viewPager.removeOnPageChangeListener(old)
            }
            val pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    if (m.bannerList.isEmpty()) {
                        return
                    }
                    val argbEvaluator = ArgbEvaluator()
                    val size = m.bannerList.size
                    // Wraps to the first banner after the last: with 3 banners, position 5 gives 5
                    // % 3 = 2, the last, so next is 0, while position 4 gives next 2.
                    val nextPosition = if (position % size == size - 1) 0 else position % size + 1
                    // Color.parseColor throws on a string it can't read; the catch keeps that
                    // frame from changing the divider color.
                    try {
                        val color = argbEvaluator.evaluate(positionOffset,
                                Color.parseColor(m.bannerList[position % size].backgroundColor),
                                Color.parseColor(m.bannerList[nextPosition].backgroundColor)
                        ) as Int
                        listener.onBannerScrolled(color)
                        binding.divider.setBackgroundColor(color)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onPageSelected(position: Int) {

                }
            }
            viewPager.addOnPageChangeListener(pageChangeListener)
            // Kept under the pager's id so the next bindItem can find and remove it.
            viewPager.setTag(viewPager.id, pageChangeListener)
        }
    }

    override val viewType: Int
        get() = R.layout.home_viewpager_banner
}
