/*
 * Keeps an activity's content view sized to the part of the window left visible, so a shown soft
 * keyboard shrinks it instead of covering it. The constructor takes the first child of the
 * activity's content frame and registers a global layout listener. On each layout pass that
 * listener calls reflow, which runs adjustContentHeight; that method compares the visible frame
 * height with the last one seen and rewrites the child's layout height.
 */
package com.lorsato.salmon.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * what:解决输入框被软键盘遮挡问题，解决方法：给activity的根布局设置一个onGlobalLayoutListener，重新对view的布局进行计算。
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    private var contentView: View
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always adjusts.
     */
    private var usableHeightPrevious: Int = 0

    private var contentLayoutParams: FrameLayout.LayoutParams

    private val usableHeight: Int
        get() {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)
            return r.bottom - r.top
        }

    companion object {
        // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }

        @JvmStatic
        fun reflow(workaround: AndroidBug5497Workaround) {
            workaround.adjustContentHeight()
        }
    }

    init {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        contentView = content.getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this))
        contentLayoutParams = contentView
            .layoutParams as FrameLayout.LayoutParams
    }

    private fun adjustContentHeight() {
        val newUsableHeight = usableHeight
        if (newUsableHeight == usableHeightPrevious) {
            // Nothing changed
            return
        }
        val usableHeightSansKeyboard = contentView.rootView.height
        val heightDiff = usableHeightSansKeyboard - newUsableHeight
        // Anything hiding more than a quarter of the root height counts as a keyboard: with root
        // 2000 and visible 1200 the diff is 800 > 500, so the height becomes 1200, while visible
        // 1900 gives 100 and restores 2000.
        if (heightDiff > usableHeightSansKeyboard / 4) {
            // Keyboard probably just became visible
            contentLayoutParams.height = usableHeightSansKeyboard - heightDiff
        } else {
            // Keyboard probably just became hidden
            contentLayoutParams.height = usableHeightSansKeyboard
        }
        contentView.requestLayout()
        // Recorded after requesting layout, so the pass this triggers sees an unchanged height and
        // returns early.
        usableHeightPrevious = newUsableHeight
    }
}
