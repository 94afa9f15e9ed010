/*
 * Top-level helpers turn dimension values into pixels using the application context from
 * LorsatoApp, and Float.toPixels picks the converter that matches a DimensionUnit.
 */
package com.lorsato.salmon.utils.adaptscreen

import com.lorsato.salmon.app.LorsatoApp
import com.lorsato.utils.device.DimensionUtil

/**
 * 作用:工具类-DimensionConverter扩展
 *
 *
 */
fun pxToDp(pxValue: Int): Float = DimensionUtil.px2dp(LorsatoApp.getApp(), pxValue)

fun dpToPx(dpValue: Float): Int = DimensionUtil.dp2px(LorsatoApp.getApp(), dpValue)

fun spToPx(spValue: Float): Int = DimensionUtil.sp2px(LorsatoApp.getApp(), spValue)

/**
 * PT goes through ScreenAdapter.dpToPx rather than DimensionUtil.
 */
fun ptToPx(ptValue: Float): Int = ScreenAdapter.dpToPx(LorsatoApp.getApp(), ptValue)

fun Float.toPixels(srcDimensionUnit: DimensionUnit): Int {
    val srcValue = this
    when (srcDimensionUnit) {
        DimensionUnit.DP -> {
            return dpToPx(srcValue)
        }
        DimensionUnit.SP -> {
            return spToPx(srcValue)
        }
        DimensionUnit.PT -> {
            return ptToPx(srcValue)
        }
        DimensionUnit.PX -> {
            // PX needs no scaling, and toInt truncates toward zero, so 2.7f gives 2.
            return srcValue.toInt()
        }
    }
}
