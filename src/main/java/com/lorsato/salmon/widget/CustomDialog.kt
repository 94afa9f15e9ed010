/*
 * Wraps a platform Dialog whose content view, size and outside-touch flag are collected by a
 * fluent Builder. The Builder inflates the layout at once and takes sizes in dp. build() passes
 * the Builder to the private constructor, whose init block copies the values and converts the
 * sizes to pixels. onCreate then installs the view and writes the size into the window attributes,
 * so the public fields must be changed before the dialog is first shown.
 */
package com.lorsato.salmon.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.scwang.smart.refresh.layout.util.SmartUtil

// 2131755208 is the default dialog theme style
class CustomDialog private constructor(builder: Builder, themeResId: Int = 2131755208) : Dialog(builder.getContext(), themeResId) {

    var width = 0
    var height = 0
    var contentV: View? = null

    var cancelOnTouchOutside = true

    init {
        contentV = builder.getContentView()
        // The Builder defaults to 0 dp, so a width or height that is never set gives a 0 px window
        // dimension.
        width = SmartUtil.dp2px(builder.getWidth2().toFloat())
        height = SmartUtil.dp2px(builder.getHeight2().toFloat())
        cancelOnTouchOutside = builder.getCancelOnTouchOutside2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Builder must have had setContentLayout called, or contentV is null and this throws
        // on first show.
        setContentView(contentV!!)
        setCanceledOnTouchOutside(cancelOnTouchOutside)
        // This runs after setContentView so the explicit pixel size replaces whatever size the
        // window picked for the content.
        val param = window!!.attributes
        param.width = width
        param.height = height
        window!!.attributes = param
    }

    fun setOnActionClickListener(onClickListener: View.OnClickListener) {
        // The content root must be a ViewGroup, or the cast throws. Only its direct children get
        // the listener; nested views do not.
        val contentLayout = contentV as ViewGroup
        val count = contentLayout.childCount
        for (i in 0..count - 1) {
            contentLayout.getChildAt(i).setOnClickListener(onClickListener)
        }
    }

    class Builder(private val context: Context) {
        private var contentView: View? = null
        private var width = 0
        private var height = 0
        private var cancelOnTouchOutside = true
        private var themeResId = -1

        fun setContentLayout(layoutId: Int): Builder {
            // With no parent passed, the root's own layout size is not applied, so the window
            // attributes set in onCreate decide the dialog size.
            contentView = LayoutInflater.from(context).inflate(layoutId, null)
            return this
        }

        fun getCancelOnTouchOutside2(): Boolean {
            return cancelOnTouchOutside
        }

        fun getContentView(): View? {
            return contentView
        }

        fun getContext(): Context {
            return context
        }

        fun getHeight2(): Int {
            return height
        }

        fun getWidth2(): Int {
            return width
        }

        fun setCancelOnTouchOutside2(cancelOnTouchOutside: Boolean): Builder {
            this.cancelOnTouchOutside = cancelOnTouchOutside
            return this
        }

        fun setHeight2(height: Int): Builder {
            this.height = height
            return this
        }

        fun setWidth2(width: Int): Builder {
            this.width = width
            return this
        }

        /**
         * 必须在最后调用
         */
        fun build(): CustomDialog {
            if (themeResId == -1) {
                return CustomDialog(this)
            } else {
                return CustomDialog(this, themeResId)
            }
        }
    }
}
