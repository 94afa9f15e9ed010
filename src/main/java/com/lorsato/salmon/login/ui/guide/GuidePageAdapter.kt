/*
 * Supplies the guide pager with four full-size, center-cropped images, creating each page's
 * ImageView on demand and using that view itself as the page's key.
 */
package com.lorsato.salmon.login.ui.guide

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.lorsato.salmon.R

internal class GuidePageAdapter : PagerAdapter() {

    private val imageIdList = arrayListOf<Int>()

    init {
        imageIdList.add(R.drawable.guide_page_1)
        imageIdList.add(R.drawable.guide_page_2)
        imageIdList.add(R.drawable.guide_page_3)
        imageIdList.add(R.drawable.guide_page_4)
    }

    override fun getCount(): Int {
        return imageIdList.size
    }

    /**
     * Holds because instantiateItem returns the view itself as the key.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }

    /**
     * Returns the live list, not a copy; the fragment reads its size for the page count and the
     * last page.
     */
    fun getImageIdList() = imageIdList

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context).apply {
            // -1 by -1 is MATCH_PARENT on both sides, so the image fills the page.
            setLayoutParams(ViewGroup.LayoutParams(-1, -1))
            setImageResource(imageIdList[position])
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
