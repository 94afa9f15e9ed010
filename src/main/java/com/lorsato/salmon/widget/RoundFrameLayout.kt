/*
 * Clips its children to rounded corners of 8dp radius through a view outline.
 */
package com.lorsato.salmon.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * A FrameLayout whose content is clipped to rounded corners.
 */
class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        // 8dp in pixels; at density 2.0 the radius is 16px.
        val radius = 8 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this the outline only shapes the shadow, and children would still draw past the
        // corners.
        clipToOutline = true
    }
}
