/*
 * A centred, non-cancelable-by-outside-touch loading dialog: a spinning image with an optional
 * prompt text, and a window width chosen from the prompt's length. setMessage must be called
 * before the first show, because the text is copied into the view only in onCreate. The mIsShown
 * flag keeps the spin animation from starting twice when show() and onCreate both request it;
 * dismiss() clears the flag so the next show restarts the spin.
 */
package com.lorsato.salmon.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lorsato.salmon.R

class LoadingDialog : AlertDialog {
    // 提示文字
    private var mMessage: String? = null
    // 控件引用
    private val mTvPrompt by lazy { findViewById<TextView>(R.id.tv_prompt) }
    /**
     * Both lazy lookups keep whatever their first call returns, null included, so they must not be
     * read before setContentView has run in onCreate.
     */
    private val mIvLoading by lazy { findViewById<ImageView>(2131296450) }
    // 标识位
    private var mIsShown: Boolean = false


    constructor(context: Context) : super(context, R.style.Loading_Dialog_Theme) {}

    /**
     * On the first show, super.show() runs onCreate, which already starts the animation. The call
     * below is then a no-op through mIsShown, and it restarts the spin on later shows after
     * dismiss.
     */
    override fun show() {
        super.show()
        this.showLoading()
        this.setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(setLayoutId())
        initView()
        initData()
        this.setDialogStyle()
    }

    private fun setLayoutId(): Int {
        return R.layout.dialog_loading
    }

    private fun initView() {
        setTvPrompt()
        showLoading()
    }

    private fun initData() {

    }

    /**
     * 展示加载动画
     */
    private fun showLoading() {
        if (!mIsShown) {
            /* 防止旋转动画开启多次 */
            val animation = AnimationUtils.loadAnimation(this.context, R.anim.anim_loading)
            val interpolator = LinearInterpolator()
            animation.setInterpolator(interpolator)
            mIvLoading?.startAnimation(animation)
            mIsShown = true
        }
    }

    /**
     * 动态设置提示文本
     */
    private fun setTvPrompt() {
        // With no message set, the layout's own prompt text stays.
        if (mMessage != null) {
            mTvPrompt!!.text = mMessage
        }
    }

    /**
     * 设置Dialog的style
     */
    private fun setDialogStyle() {
        try {
            val window = this.window
            if (window != null) {
                val paramsAll = window.attributes
                // The width is computed after setTvPrompt has run in onCreate, because it is based
                // on the prompt text's length.
                paramsAll.width = width()
                window.attributes = paramsAll
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawableResource(R.drawable.shape_loading_bg)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 关闭Dialog
     */
    override fun dismiss() {
        val animation = mIvLoading?.animation
        animation?.cancel()
        mIvLoading?.clearAnimation()
        // Clearing the flag lets the next show() start the animation again.
        mIsShown = false
        super.dismiss()
    }

    private fun width(): Int {
        // Only exact prompt lengths widen the dialog: 4 characters give 120 dp, 7 give 140 dp, 10
        // give 160 dp. Any other length, or a missing prompt, gives 100 dp.
        if (mTvPrompt == null || mTvPrompt!!.text == null) {
            return dp2px(this.context, 100f)
        }
        val textSize = mTvPrompt!!.text.length
        if (textSize == 4) {
            return dp2px(this.context, 120f)
        } else if (textSize == 7) {
            return dp2px(this.context, 140f)
        } else if (textSize == 10) {
            return dp2px(this.context, 160f)
        }
        return dp2px(this.context, 100f)
    }

    /**
     * 设置Dialog显示的文字
     *
     * @param resId 文本的资源id
     */
    fun setMessage(resId: Int): LoadingDialog {
        mMessage = this.context.getResources().getString(resId)
        return this@LoadingDialog
    }

    /**
     * 设置Dialog显示的文字
     *
     * @param message 文本
     */
    fun setMessage(message: String): LoadingDialog {
        mMessage = message
        return this@LoadingDialog
    }

    private fun dp2px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 100 dp at density
        // 1.5 gives 150.5, which becomes 150 px.
        return (dp * scale + 0.5f).toInt()
    }
}
