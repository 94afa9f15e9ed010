/*
 * Adapter base that maps a huge page range onto a few real pages; subclasses build each page view
 * from its real index.
 */
package com.lorsato.salmon.widget.infiniteviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A PagerAdapter that repeats its real pages without end: page n shows real page n % getRealCount().
 */
abstract class InfinitePagerAdapter : PagerAdapter() {

    abstract fun getView(position: Int, container: ViewGroup?): View

    abstract fun getRealCount(): Int

    /**
     * With more than one real page the pager gets Int.MAX_VALUE / 2 positions to swipe through;
     * zero or one page keeps its real count.
     */
    override fun getCount(): Int = if (getRealCount() <= 1) getRealCount() else Int.MAX_VALUE / 2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getView(position % getRealCount(), container)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
