/*
 * A full-screen dialog, anchored at the bottom, that pages through remote images. The caller sets
 * the URL list, start index and save-button visibility through fluent setters before showing it.
 * onCreate reads those values to wire up the pager, the indicator and the save button. Each page
 * downloads its image and shows it in a zoomable view; tapping that view closes the dialog. The
 * save button downloads the current page's URL into the album, with a loading dialog shown
 * meanwhile. Download failures are reported through TraceManager, not shown to the user.
 */
package com.lorsato.salmon.widget

import android.app.Dialog
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lorsato.salmon.R
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.app.LorsatoApp
import com.lorsato.trace.TraceManager
import com.lorsato.salmon.utils.ExceptionFormatter
import com.lorsato.utils.download.DownloadManager
import com.lorsato.utils.image.ImageUtil
import com.lorsato.utils.view.ToastUtil

import io.reactivex.functions.Consumer

/**
 * 自定义Dialog
 */

class ImageDialog(context: Context) : Dialog(context) {

    // 当前要显示图片的位置
    private var position: Int = 0
    /**
     * The setters only store this list; it reaches the adapter in onCreate, so changes made after
     * the first show are not displayed.
     */
    private var imgList = ArrayList<String>()

    private var viewPager: FixedViewPager? = null
    private var mIndicator: ViewPagerIndicator? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * This is read only in onCreate, so setHideDownLoad must be called before the dialog is first
     * shown.
     */
    private var hideDownLoad: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dailog_image)
        setDialogStyle()

        findViewById<ImageView>(R.id.iv_save).setOnClickListener {
            // The isNotEmpty check keeps an empty list from being indexed. The URL saved is the
            // one at the pager's current page.
            if ((viewPager?.adapter as ImagePagerAdapter).imgUrlList.isNotEmpty()) {
                showLoading()
                DownloadManager.getInstance(Retrofit2Helper.instance.retrofit)
                        .downloadFile((viewPager?.adapter as ImagePagerAdapter).imgUrlList[viewPager!!.currentItem], Consumer { file ->
                            hideLoading()
                            ImageUtil.saveImage2Album(context, file)
                            showToast("图片已保存到相册")
                        }, Consumer { throwable ->
                            hideLoading()
                            toastThrowable(throwable)
                        })
            }
        }

        // The click listener is still attached when the button is hidden with GONE; it just cannot
        // be tapped.
        if (hideDownLoad) {
            findViewById<ImageView>(R.id.iv_save).apply {
                visibility = View.GONE
            }
        }
        viewPager = findViewById(R.id.view_pager)
        mIndicator = this.findViewById(R.id.indicator)

        val adapter = ImagePagerAdapter()
        viewPager?.adapter = adapter
        mIndicator?.setUpWithViewPager(viewPager)
        // The setter calls notifyDataSetChanged, so the pager learns its page count here.
        // Assigning the list before currentItem gives the pager pages to move to; with zero pages,
        // ViewPager ignores the index.
        adapter.imgUrlList = imgList
        mIndicator?.currentPosition = position
        // position is not checked against the list size. ViewPager clamps an index that is out of
        // range to the last page.
        viewPager?.currentItem = position

    }

    /**
     * 隐藏加载框
     */
    private fun hideLoading() {
        // Uses dismiss() and drops the reference, so the next showLoading builds a new dialog. Errors
        // are ignored.
        try {
            // dismiss() is used and the reference dropped, so the next showLoading builds a new
            // dialog. Errors are ignored.
            loadingDialog?.let {
                it.dismiss()
                loadingDialog = null
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 设置Dialog的style
     */
    private fun setDialogStyle() {
        try {
            // With no window there is nothing to style, so the method returns. Any exception while
            // styling is swallowed.
            val dialogWindow = this.getWindow() ?: return
            dialogWindow!!.setGravity(Gravity.BOTTOM)
            val lp = dialogWindow!!.getAttributes()
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow!!.setAttributes(lp)
            dialogWindow!!.setBackgroundDrawableResource(R.drawable.shape_half_transparent_bg)
        } catch (e: Exception) {
        }

    }

    /**
     * 显示 加载框
     */
    private fun showLoading() {
        try {
            if (loadingDialog == null) {
                // The loading dialog is built lazily and reused until hideLoading clears the
                // reference. The message is set again before every show.
                loadingDialog = LoadingDialog(context)
            }
            loadingDialog?.apply {
                this.setMessage(R.string.loading_save)
                this.show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 提示
     */
    private fun showToast(msg: String) {
        ToastUtil.show(LorsatoApp.getApp(), msg)
    }

    /**
     * 提示
     */
    private fun showToast(msg: Int) {
        ToastUtil.show(LorsatoApp.getApp(), msg)
    }

    /**
     * 错误统计
     */
    private fun toastThrowable(throwable: Throwable) {
        // Despite its name, this shows no toast. It only sends the formatted stack trace to
        // TraceManager with the tag "toastThrowable".
        TraceManager.reportExceptionCommon(ExceptionFormatter.formatStackTrace(throwable), "toastThrowable")
    }

    inner class ImagePagerAdapter : PagerAdapter() {
        /**
         * Replacing the whole list through this setter refreshes the pager; changing the old
         * list's contents in place does not notify it.
         */
        var imgUrlList = ArrayList<String>()
            set(imgUrlList) {
                field = imgUrlList
                notifyDataSetChanged()
            }

        override fun getCount(): Int {
            return this.imgUrlList.size
        }

        /**
         * Each page inflates its own layout, starts a spinning loading animation and downloads
         * imgUrlList[i]. On success it stops the spinner and shows the file. The stored page
         * object is the inflated view itself, which destroyItem and isViewFromObject rely on.
         */
        override fun instantiateItem(container: ViewGroup, i: Int): Any {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_image_pager_item, container, false)
            val animationView = view.findViewById<ImageView>(R.id.iv_loading)
            val subImageView = view.findViewById<SubsamplingScaleImageView>(R.id.iv_bg)
            // A max scale of 10 lets the user zoom up to ten times the source pixel size.
            subImageView.setMaxScale(10f)
            subImageView.setOnClickListener { dismiss() }
            animationView.setImageResource(R.drawable.loading)

            val circleAnim = AnimationUtils.loadAnimation(context, R.anim.anim_loading)
            val interpolator = LinearInterpolator()
            circleAnim.setInterpolator(interpolator)
            animationView.startAnimation(circleAnim)
            // The download starts each time a page is instantiated, so a page rebuilt after
            // destroyItem makes another download call.
            DownloadManager.getInstance(Retrofit2Helper.instance.retrofit).downloadFile(this.imgUrlList[i], Consumer { file ->
                hideLoading()
                circleAnim.cancel()
                animationView.clearAnimation()
                val imageScale = ImageUtil.getImageScale(context,file.absolutePath)
                // 显示图片
                subImageView.setImage(
                    ImageSource.uri(file.absolutePath),
                    ImageViewState(imageScale, PointF(0f, 0f), 0)
                )

            }, Consumer { throwable ->
                hideLoading()
                toastThrowable(throwable)
            })
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, i: Int, o: Any) {
            // The page object is the view returned by instantiateItem, so removing it directly is
            // enough.
            container.removeView(o as View)
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            // This works by identity because instantiateItem returns the page view as its own key.
            return arg0 === arg1
        }
    }

    /**
     * 设置要显示图片的位置
     * @param position 位置
     */
    fun setPosition(position: Int): ImageDialog {
        // Read only in onCreate, where it sets both the indicator and the pager, so it must be
        // called before show().
        this.position = position
        return this
    }

    /**
     * 设置图片地址
     * @param imgUrlList 图片集合
     */
    fun setImgUrlList(imgUrlList: ArrayList<String>): ImageDialog {
        // Stores the caller's list itself, not a copy.
        this.imgList = imgUrlList
        return this
    }

    /**
     * 是否隐藏下载
     */
    fun setHideDownLoad(hideDownLoad: Boolean): ImageDialog {
        this.hideDownLoad = hideDownLoad
        return this
    }
}
