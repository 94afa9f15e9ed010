/*
 * Draws one line per real page, centred horizontally, and redraws on each page selection; with an
 * InfinitePagerAdapter the count and highlight come from the real pages rather than the huge
 * virtual range.
 */
package com.lorsato.salmon.widget.infiniteviewpager.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lorsato.salmon.widget.infiniteviewpager.InfinitePagerAdapter

/**
 * A row of short lines, one per real page of the ViewPager, the current one highlighted.
 */
class LinePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var viewPager: ViewPager? = null
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = invalidate()
    }

    fun setViewPager(pager: ViewPager) {
        // Detaches from any previous pager so it stops triggering redraws here.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager = pager
        pager.addOnPageChangeListener(pageChangeListener)
        invalidate()
    }

    private fun realCount(): Int {
        val adapter = viewPager?.adapter ?: return 0
        return if (adapter is InfinitePagerAdapter) adapter.getRealCount() else adapter.count
    }

    override fun onDraw(canvas: Canvas) {
        val count = realCount()
        if (count == 0) return
        val current = viewPager!!.currentItem % count
        val line = 12 * density
        val gap = 4 * density
        // Left edge that centres the row: with 3 lines at density 1 in a 100px view, x starts at
        // (100 - 36 - 8) / 2 = 28.
        var x = (width - count * line - (count - 1) * gap) / 2
        paint.strokeWidth = 2 * density
        for (i in 0 until count) {
            // The other lines are drawn in half-transparent white.
            paint.color = if (i == current) Color.WHITE else Color.argb(0x80, 0xFF, 0xFF, 0xFF)
            canvas.drawLine(x, height / 2f, x + line, height / 2f, paint)
            x += line + gap
        }
    }
}
