package com.lorsato.salmon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

/**
 * A ScrollView that fades a title bar in while it scrolls: between startY and endY the bar's
 * background goes from transparent to transColor and the title text from transColor to textColor.
 */
class TranslucentScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    private var titleView: View? = null
    private var barView: View? = null
    private var transColor = 0
    private var textColor = 0
    private var startY = 0
    private var endY = 0

    fun setTransView(titleView: View, transColor: Int, barView: View, textColor: Int, startY: Int, endY: Int) {
        this.titleView = titleView
        this.transColor = transColor
        this.barView = barView
        this.textColor = textColor
        this.startY = startY
        this.endY = endY
        applyFraction(scrollY)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        applyFraction(t)
    }

    private fun applyFraction(y: Int) {
        val bar = barView ?: return
        val fraction = ((y - startY).toFloat() / (endY - startY).coerceAtLeast(1)).coerceIn(0f, 1f)
        bar.setBackgroundColor(withAlpha(transColor, fraction))
        (titleView as? TextView)?.setTextColor(if (fraction < 0.5f) transColor else textColor)
    }

    private fun withAlpha(color: Int, fraction: Float) = ((255 * fraction).toInt() shl 24) or (color and 0xFFFFFF)
}
