/*
 * Forwards each global layout pass to AndroidBug5497Workaround.reflow for the workaround it was
 * built with.
 */
package com.lorsato.salmon.utils

import android.view.ViewTreeObserver

internal class GlobalLayoutListener(private val workaround: AndroidBug5497Workaround) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        AndroidBug5497Workaround.reflow(workaround)
    }
}
