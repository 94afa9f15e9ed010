/*
 * A ViewPager whose touch interception and touch handling catch an IllegalArgumentException from
 * the base class. It prints the stack trace and reports the event as not handled, so one bad event
 * is dropped instead of crashing the app.
 */
package com.lorsato.salmon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that swallows IllegalArgumentException thrown while handling touch events.
 */
class FixedViewPager : ViewPager {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            // Returning false here means the pager neither intercepts nor consumes this event.
            return false
        }

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        }

    }
}
