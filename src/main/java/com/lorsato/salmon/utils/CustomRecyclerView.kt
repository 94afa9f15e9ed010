/*
 * RecyclerView that decides, per touch move, whether its parent may take over the gesture.
 * dispatchTouchEvent asks the parent not to intercept on every event, and onTouchEvent may then
 * lift that request on a move, so the choice is made again each time the finger moves. Both
 * constructors read the touch slop from ViewConfiguration.
 */
package com.lorsato.salmon.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView : RecyclerView {

    private var moveX: Int = 0
    private var moveY: Int = 0
    internal var x: Float = 0.toFloat()
    private var mTouchSlop: Int = 0

    constructor(context: Context) : super(context) {
        val vc = ViewConfiguration.get(context)
        mTouchSlop = vc.scaledTouchSlop
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }


    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                moveX = e.x.toInt()
                moveY = e.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val curX = e.x.toInt()
                val curY = e.y.toInt()
                // The parent may intercept when vertical travel exceeds one slop or horizontal
                // travel stays under two slops: with slop 8, dx 20 and dy 3 keep the gesture here,
                // while dx 10 and dy 3 let the parent take it.
                if (Math.abs(curY - moveY) > mTouchSlop || Math.abs(curX - moveX) < mTouchSlop * 2) {
                    //父容器拦截TouchEvent事件
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    //父容器不要拦截TouchEvent事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                performClick()
            }
        }
        return super.onTouchEvent(e)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val vc = ViewConfiguration.get(context)
        mTouchSlop = vc.scaledTouchSlop
    }

}
