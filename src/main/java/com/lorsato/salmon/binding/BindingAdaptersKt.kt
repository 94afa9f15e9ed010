/*
 * Provides Android data binding adapters that let layout XML attributes drive image loading,
 * typefaces, strike-through, pull-to-refresh state, rounded clipping, size and margins, shape
 * backgrounds, visibility and countdown views. Many adapters come in pairs: a short overload fixes
 * a DimensionUnit (DP in most, PT for the gradient) and forwards to a longer one, which converts
 * every length with toPixels before touching the view. Each shape adapter builds a new
 * GradientDrawable and replaces the whole background, so whichever shape adapter runs last on a
 * view decides its background. The one-line functions at the end only rename attributes and
 * forward to the earlier adapters, some of them inverting a Boolean.
 */
@file:JvmName("BindingAdaptersKt")

package com.lorsato.salmon.binding

import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lorsato.salmon.utils.adaptscreen.DimensionUnit
import com.lorsato.salmon.utils.adaptscreen.toPixels
import com.lorsato.utils.image.ImageLoader
import com.lorsato.widget.countdown.JlCountdownView
import com.lorsato.widget.countdown.OnCountdownEndListener

/**
 * A null or empty URL skips loading entirely, so the ImageView keeps whatever image it showed
 * before; only a non-empty URL reaches ImageLoader.loadOss.
 */
@BindingAdapter(value = ["imageUrl"], requireAll = false)
fun setImageUrl(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) ImageLoader.loadOss(view, url)
}

/**
 * Uses the same null/empty guard as imageUrl but loads through the circle-crop variant of
 * ImageLoader.
 */
@BindingAdapter(value = ["circleImageUrl"], requireAll = false)
fun setCircleImageUrl(view: ImageView, url: String?) {
    if (!url.isNullOrEmpty()) ImageLoader.loadCircleCropOss(view, url)
}

/**
 * The path is resolved against the app's assets, and a new Typeface is created on every binding
 * call, with no caching between calls.
 */
@BindingAdapter(value = ["impactTypeface"])
fun setImpactTypeface(view: TextView, path: String) {
    val impact = Typeface.createFromAsset(view.context.assets, path)
    view.typeface = impact
}

/**
 * Only the strike-through bit changes: OR sets it, and AND with its inverse clears it, so
 * underline or any other paint flag already on the TextView is kept.
 */
@BindingAdapter(value = ["isFlag"])
fun setPaintFlagThru(view: TextView, isFlag: Boolean) {
    if (isFlag) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter(value = ["bindRefreshLoadListener"])
fun setRefreshLoadMoreListener(view: SmartRefreshLayout, listener: OnRefreshLoadMoreListener) {
    view.setOnRefreshLoadMoreListener(listener)
}

@BindingAdapter(value = ["bindRefreshListener"])
fun setRefreshListener(view: SmartRefreshLayout, listener: OnRefreshListener) {
    view.setOnRefreshListener(listener)
}

@BindingAdapter(value = ["enableLoadMore"])
fun enableLoadMore(view: SmartRefreshLayout, enable: Boolean) {
    view.setEnableLoadMore(enable)
}

@BindingAdapter(value = ["bindIsNoMore"])
fun setIsNoMore(view: SmartRefreshLayout, isNoMore: Boolean) {
    view.setNoMoreData(isNoMore)
}

/**
 * Only true finishes the load-more animation; false does nothing, so the layout stays in whatever
 * state it was in.
 */
@BindingAdapter(value = ["bindFinishLoadMore"])
fun setIsLoadMoreFinish(view: SmartRefreshLayout, isFinish: Boolean) {
    if (isFinish) {
        view.finishLoadMore()
    }
}

/**
 * Follows the same rule as bindFinishLoadMore: true calls finishRefresh and false is ignored.
 */
@BindingAdapter(value = ["bindFinishRefresh"])
fun setIsRefreshFinish(view: SmartRefreshLayout, isFinish: Boolean) {
    if (isFinish) {
        view.finishRefresh()
    }
}

/**
 * This short form fixes the unit to DP, so bindRectRadius="8" means 8 dp.
 */
@BindingAdapter(value = ["bindRectRadius"])
fun setRectCornerRadius(view: View, radius: Float) {
    setRectCornerRadius(view, radius, DimensionUnit.DP)
}

@BindingAdapter(value = ["bindRectRadius", "dayua:unit"], requireAll = false)
fun setRectCornerRadius(view: View, radius: Float, unit: DimensionUnit) {
    // getOutline runs whenever the outline is rebuilt and reads the view's current width and
    // height, so the rounded rectangle follows later size changes, while the radius stays the
    // value captured here.
    view.outlineProvider = object : ViewOutlineProvider() {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun getOutline(view: View?, outline: Outline?) {
            view?.run {
                outline?.setRoundRect(
                    0,
                    0,
                    this.width,
                    this.height,
                    radius.toPixels(unit).toFloat()
                )
            }
        }
    }
    // Without clipping, the outline would only shape the shadow; with it, the view's content is
    // drawn inside the rounded rectangle.
    view.clipToOutline = true
}

/**
 * Width and height go through the same unit. With requireAll false, a size attribute that is left
 * out arrives as 0 and becomes a size of 0 pixels.
 */
@BindingAdapter(value = ["bindWidthPx", "bindHeightPx", "dayua:unit"], requireAll = false)
fun setWidthAndHeight(view: View, width: Float, height: Float, unit: DimensionUnit) {
    view.layoutParams.also {
        it.width = width.toPixels(unit)
        it.height = height.toPixels(unit)
        // The params object is edited in place, so no setter fires, and requestLayout is what
        // makes the new size take effect.
        view.requestLayout()
    }
}

@BindingAdapter(value = ["bindMarginRight"])
fun setMarginRight(view: View, margin: Float) {
    setMarginRight(view, margin, DimensionUnit.DP)
}

/**
 * A view whose layoutParams are not MarginLayoutParams is left untouched. Assigning back through
 * the layoutParams setter triggers the relayout, and only the right margin changes.
 */
@BindingAdapter(value = ["bindMarginRight", "dayua:unit"], requireAll = false)
fun setMarginRight(view: View, margin: Float, unit: DimensionUnit) {
    if (view.layoutParams is ViewGroup.MarginLayoutParams)
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            rightMargin = margin.toPixels(unit)
        }
}

@BindingAdapter(value = ["bindMarginLeft"])
fun setMarginLeft(view: View, margin: Float) {
    setMarginLeft(view, margin, DimensionUnit.DP)
}

/**
 * Mirrors setMarginRight for leftMargin, with the same MarginLayoutParams check and relayout
 * through the setter.
 */
@BindingAdapter(value = ["bindMarginLeft", "dayua:unit"], requireAll = false)
fun setMarginLeft(view: View, margin: Float, unit: DimensionUnit) {
    if (view.layoutParams is ViewGroup.MarginLayoutParams)
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = margin.toPixels(unit)
        }
}


/**
 * Unlike the other short forms, this one defaults to PT, so cornerRadius="10" means 10 pt, not 10
 * dp.
 */
@BindingAdapter(value = ["bindStartColor", "bindEndColor", "gradientAngle", "cornerRadius"], requireAll = false)
fun setShapeGradual(
    view: View,
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    gradientAngle: Int,
    cornerRadius: Float
) {
    setShapeGradual(view, startColor, endColor, gradientAngle, cornerRadius, DimensionUnit.PT)
}

@BindingAdapter(value = ["bindStartColor", "bindEndColor", "gradientAngle", "bindCornerRadius", "unit"], requireAll = false)
fun setShapeGradual(
    view: View,
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    gradientAngle: Int,
    cornerRadius: Float,
    unit: DimensionUnit
) {
    //创建实例
    val gd = GradientDrawable()
    //设置形状为矩形框
    gd.shape = GradientDrawable.RECTANGLE
    //启用level
    gd.setUseLevel(true)
    //设置填充色渐变
    gd.gradientType = GradientDrawable.LINEAR_GRADIENT
    //设置填充色渐变的角度
    when (gradientAngle) {
        // Only the eight multiples of 45 from 0 to 315 are mapped, with the angle growing
        // counterclockwise from left-to-right (90 runs bottom to top). Any other value, such as
        // 30, matches no branch and keeps the drawable's default orientation. A gradientAngle that
        // is left out arrives as 0 and gives left-to-right.
        0 -> gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        45 -> gd.orientation = GradientDrawable.Orientation.BL_TR
        90 -> gd.orientation = GradientDrawable.Orientation.BOTTOM_TOP
        135 -> gd.orientation = GradientDrawable.Orientation.BR_TL
        180 -> gd.orientation = GradientDrawable.Orientation.RIGHT_LEFT
        225 -> gd.orientation = GradientDrawable.Orientation.TR_BL
        270 -> gd.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        315 -> gd.orientation = GradientDrawable.Orientation.TL_BR
    }
    //设置渐变颜色
    gd.colors = intArrayOf(startColor, endColor)
    //设置四个角的圆角角度
    gd.cornerRadius = cornerRadius.toPixels(unit).toFloat()
    //设置背景
    view.background = gd
}

/**
 * This short form uses DP for both the stroke width and the corner radius.
 */
@BindingAdapter(value = ["bindStrokeWidth", "bindStrokeColor", "bindFillColor", "bindRadius"], requireAll = false)
fun setShapeStroke(
    view: View,
    strokeWidth: Float,
    @ColorInt strokeColor: Int,
    @ColorInt fillColor: Int,
    radius: Float
) {
    setShapeStroke(view, strokeWidth, strokeColor, fillColor, radius, DimensionUnit.DP)
}

/**
 * One unit applies to both the stroke width and the radius. The stroke width stays a whole pixel
 * count because setStroke takes an int.
 */
@BindingAdapter(value = ["bindStrokeWidth", "bindStrokeColor", "bindFillColor", "bindRadius", "bindRadiusUnit"], requireAll = false)
fun setShapeStroke(
    view: View,
    strokeWidth: Float,
    @ColorInt strokeColor: Int,
    @ColorInt fillColor: Int,
    radius: Float,
    unit: DimensionUnit
) {
    //创建实例
    val gd = GradientDrawable()
    //设置形状为矩形框
    gd.shape = GradientDrawable.RECTANGLE
    //设置边框线宽和颜色
    gd.setStroke(strokeWidth.toPixels(unit), strokeColor)
    //设置填充色
    gd.setColor(fillColor)
    //设置圆角半径
    gd.cornerRadius = radius.toPixels(unit).toFloat()
    //最后设置背景
    view.background = gd
}

/**
 * This short form reads the radius as DP.
 */
@BindingAdapter(value = ["bindColor", "bindRadius"], requireAll = false)
fun setShape(
    view: View,
    @ColorInt color: Int,
    radius: Float
) {
    setShape(view, color, radius, DimensionUnit.DP)
}

@BindingAdapter(value = ["bindColor", "bindRadius", "bindRadiusUnit"], requireAll = false)
fun setShape(
    view: View,
    @ColorInt color: Int,
    radius: Float,
    unit: DimensionUnit
) {
    //创建实例
    val gd = GradientDrawable()
    //设置形状为矩形框
    gd.shape = GradientDrawable.RECTANGLE
    //设置填充色
    gd.setColor(color)
    //设置圆角半径
    gd.cornerRadius = radius.toPixels(unit).toFloat()
    //最后设置背景
    view.background = gd
}

/**
 * There is no unit parameter, so all four corners are always read as DP.
 */
@BindingAdapter(value = ["bindColor", "bindRadiusLT", "bindRadiusRT", "bindRadiusRB", "bindRadiusLB"], requireAll = false)
fun setShape(
    view: View,
    @ColorInt color: Int,
    radiusLT: Float,
    radiusRT: Float,
    radiusRB: Float,
    radiusLB: Float
) {
    // cornerRadii takes eight values, an x and a y radius per corner, in the order top-left,
    // top-right, bottom-right, bottom-left. Each value is repeated so the corners are circular;
    // for example, radiusLT 8 fills the first two slots with the pixel value of 8 dp.
    val radius = floatArrayOf(
        radiusLT.toPixels(DimensionUnit.DP).toFloat(),
        radiusLT.toPixels(DimensionUnit.DP).toFloat(),
        radiusRT.toPixels(DimensionUnit.DP).toFloat(),
        radiusRT.toPixels(DimensionUnit.DP).toFloat(),
        radiusRB.toPixels(DimensionUnit.DP).toFloat(),
        radiusRB.toPixels(DimensionUnit.DP).toFloat(),
        radiusLB.toPixels(DimensionUnit.DP).toFloat(),
        radiusLB.toPixels(DimensionUnit.DP).toFloat()
    )

    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(color)
    // A corner given 0 stays square while the others stay rounded.
    drawable.cornerRadii = radius

    view.background = drawable
}



@BindingAdapter(value = ["bindStrokeWidth", "bindStrokeColor", "bindFillColor"], requireAll = false)
fun setShapeOvalStroke(
    view: View,
    strokeWidth: Float,
    @ColorInt strokeColor: Int,
    @ColorInt fillColor: Int
) {
    // This short form reads the stroke width as DP.
    setShapeOvalStroke(view, strokeWidth, strokeColor, fillColor, DimensionUnit.DP)
}

@BindingAdapter(value = ["bindStrokeWidth", "bindStrokeColor", "bindFillColor", "bindStrokeWidthUnit"], requireAll = false)
fun setShapeOvalStroke(
    view: View,
    strokeWidth: Float,
    @ColorInt strokeColor: Int,
    @ColorInt fillColor: Int,
    unit: DimensionUnit
) {
    val gd = GradientDrawable()
    // An OVAL fills the view's bounds, so a non-square view gets an ellipse rather than a circle.
    gd.shape = GradientDrawable.OVAL
    gd.setStroke(strokeWidth.toPixels(unit), strokeColor)
    gd.setColor(fillColor)
    view.background = gd
}

/**
 * Has no stroke and no radius: it sets a plain filled oval as the background.
 */
@BindingAdapter(value = ["bindColor"], requireAll = false)
fun setShapeOval(
    view: View,
    @ColorInt color: Int
) {
    val gd = GradientDrawable()
    gd.shape = GradientDrawable.OVAL
    gd.setColor(color)
    view.background = gd
}

@BindingAdapter(value = ["bindVisible"], requireAll = false)
fun setVisible(
    view: View,
    isVisible: Boolean
) {
    // INVISIBLE hides the view but keeps its space in the layout; setGone instead frees that
    // space.
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter(value = ["bindGone"], requireAll = false)
fun setGone(
    view: View,
    isGone: Boolean
) {
    // true gives GONE, so the view takes no layout space. false always gives VISIBLE, which
    // overrides an INVISIBLE set elsewhere.
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("bindStartByEndTime")
fun setStartByEndTime(view: JlCountdownView, endTime: Long) {
    // 0 is treated as having no end time: the view shows all zeros and no countdown is started.
    if (endTime == 0L) {
        view.allShowZero()
    } else {
        view.startByEndTime(endTime)
    }
}

@BindingAdapter("bindEndListener")
fun setEndListener(view: JlCountdownView,  onCountdownEndListener: OnCountdownEndListener) {
    view.setOnCountdownEndListener(onCountdownEndListener)
}

/**
 * Has the same effect as setVisible: false gives INVISIBLE, which keeps the space.
 */
@BindingAdapter("bindVisible")
fun bindVisible(view: View, isVisible: Boolean) = setVisible(view, isVisible)

/**
 * Negates the flag, so isShown false becomes GONE.
 */
@BindingAdapter("bindShown")
fun bindShown(view: View, isShown: Boolean) = setGone(view, !isShown)

/**
 * Unlike bindVisible, false here gives GONE, not INVISIBLE.
 */
@BindingAdapter("bindVisibility")
fun bindVisibility(view: View, isVisible: Boolean) = setGone(view, !isVisible)

/**
 * Passes the flag through unchanged, so true gives GONE.
 */
@BindingAdapter("countdownGone")
fun setCountdownGone(view: View, isGone: Boolean) = setGone(view, isGone)

@BindingAdapter("bindImageUrl")
fun bindImageUrl(view: ImageView, url: String?) = setImageUrl(view, url)

@BindingAdapter("loadImageUrl")
fun loadImageUrl(view: ImageView, url: String?) = setImageUrl(view, url)

/**
 * Reads the radius as DP through the short rect-radius overload, which clips the view's content to
 * rounded corners.
 */
@BindingAdapter("bindImageRadius")
fun bindImageRadius(view: View, radius: Float) = setRectCornerRadius(view, radius)

/**
 * Reads the radius as DP and replaces the background with a filled rounded rectangle in the bound
 * color.
 */
@BindingAdapter("bindRoundBackground", "bindRadius")
fun bindRoundBackground(view: View, @ColorInt color: Int, radius: Float) = setShape(view, color, radius)

@BindingAdapter("bindColor", "bindRadiusLT", "bindRadiusRT", "bindRadiusRB", "bindRadiusLB")
fun bindCornerBackground(view: View, @ColorInt color: Int, radiusLT: Float, radiusRT: Float, radiusRB: Float, radiusLB: Float) =
    setShape(view, color, radiusLT, radiusRT, radiusRB, radiusLB)

/**
 * The last two radii arrive as Int and are widened to Float; all four still go through the DP
 * conversion.
 */
@BindingAdapter("bindColor", "bindRadiusLT", "bindRadiusRT", "bindRadiusRB", "bindRadiusLB")
fun setShapeCorners(view: View, @ColorInt color: Int, radiusLT: Float, radiusRT: Float, radiusRB: Int, radiusLB: Int) =
    setShape(view, color, radiusLT, radiusRT, radiusRB.toFloat(), radiusLB.toFloat())

/**
 * Goes through the short gradient overload, so cornerRadius is read as PT.
 */
@BindingAdapter("bindStartColor", "bindEndColor", "gradientAngle", "cornerRadius")
fun bindGradientBackground(view: View, @ColorInt startColor: Int, @ColorInt endColor: Int, gradientAngle: Int, cornerRadius: Float) =
    setShapeGradual(view, startColor, endColor, gradientAngle, cornerRadius)

/**
 * Reads both the stroke width and the radius as DP.
 */
@BindingAdapter("bindStrokeWidth", "bindStrokeColor", "bindFillColor", "bindRadius")
fun bindStrokeBackground(view: View, strokeWidth: Float, @ColorInt strokeColor: Int, @ColorInt fillColor: Int, radius: Float) =
    setShapeStroke(view, strokeWidth, strokeColor, fillColor, radius)

@BindingAdapter("strikeThrough")
fun setStrikeThrough(view: TextView, isFlag: Boolean) = setPaintFlagThru(view, isFlag)

@BindingAdapter("bindRefreshListener")
fun bindRefreshListener(view: SmartRefreshLayout, listener: OnRefreshListener) = setRefreshListener(view, listener)

/**
 * true calls finishRefresh; false does nothing.
 */
@BindingAdapter("bindRefreshState")
fun bindRefreshState(view: SmartRefreshLayout, isFinish: Boolean) = setIsRefreshFinish(view, isFinish)

/**
 * Uses the same zero check as setStartByEndTime, so 0 shows zeros instead of starting a countdown.
 */
@BindingAdapter("bindCountDown")
fun bindCountDown(view: JlCountdownView, endTime: Long) = setStartByEndTime(view, endTime)

/**
 * Sets a filled oval in the given color as the background, the same as setShapeOval.
 */
@BindingAdapter("bindColor")
fun setShapeTypeface(view: View, @ColorInt color: Int) = setShapeOval(view, color)

@BindingAdapter("bindTextColor")
fun setColor(view: TextView, @ColorInt color: Int) = view.setTextColor(color)

/**
 * setColorFilter with a single color tints with SRC_ATOP, so transparent areas of the image stay
 * transparent while opaque pixels take the color.
 */
@BindingAdapter("bindImageTint")
fun bindImageTint(view: ImageView, @ColorInt color: Int) = view.setColorFilter(color)

// The string passed is the font path, as for impactTypeface.
@BindingAdapter("bindTextString")
fun bindTextString(view: TextView, path: String) = setImpactTypeface(view, path)
