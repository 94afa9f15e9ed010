/*
 * Text view showing the pager's page as "current/total": it follows page selections through a
 * listener, and setting currentPosition also turns the pager.
 */
package com.lorsato.salmon.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

/**
 * Shows "current/total" for the pages of a ViewPager and moves the pager when currentPosition is set.
 */
class ViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var viewPager: ViewPager? = null

    var currentPosition: Int = 0
        set(value) {
            field = value
            // The check stops the setter and onPageSelected from calling each other again when the
            // pager is already on that page.
            viewPager?.let { if (it.currentItem != value) it.currentItem = value }
            update()
        }

    fun setUpWithViewPager(pager: ViewPager?) {
        viewPager = pager
        pager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
        update()
    }

    private fun update() {
        val count = viewPager?.adapter?.count ?: 0
        // Position 1 of 5 pages shows "2/5"; no pager or adapter gives empty text.
        text = if (count == 0) "" else "${currentPosition + 1}/$count"
    }
}
