/*
 * Pager that, once startAutoScroll runs, moves to the next page on a repeating posted runnable
 * until stopAutoScroll or detaching from the window.
 */
package com.lorsato.salmon.widget.infiniteviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager for an InfinitePagerAdapter that can turn its pages by itself every autoScrollTime ms.
 */
class InfiniteViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var autoScrollTime = 3000L
    private var scrolling = false
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            // With one page or none no page is turned, but the runnable keeps reposting itself.
            if (count > 1) currentItem = (currentItem + 1) % count
            postDelayed(this, autoScrollTime)
        }
    }

    fun setAutoScrollTime(time: Long) {
        autoScrollTime = time
    }

    fun startAutoScroll() {
        // Guards against posting a second runnable, which would turn pages twice as often.
        if (scrolling) return
        scrolling = true
        postDelayed(next, autoScrollTime)
    }

    fun stopAutoScroll() {
        scrolling = false
        removeCallbacks(next)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
