/*
 * Hosts a web page in an activity and serves the SALMON JavaScript bridge by implementing
 * SbJsInterface, so calls from the page land in the methods here. onCreate reads intent extras
 * that decide pay mode and the status bar look, and pay mode makes every resume reload the page.
 * Bridge methods read the current user through a lazily fetched IAppUserInfo, build JSON, payment
 * or share models from the page's data, and hand off to Alipay, WechatManager, the share dialog or
 * Navigator. Status bar style changes from setStatusBarStyle are posted to the UI thread.
 */
package com.lorsato.salmon.webview.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.alipay.AlipayHelper
import com.lorsato.salmon.R
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.router.provider.IAppUserInfo
import com.lorsato.salmon.router.provider.IExhibitionService
import com.lorsato.salmon.share.model.ShareParamsModel
import com.lorsato.salmon.share.ui.ShareDialogFragment
import com.lorsato.salmon.utils.GsonUtils
import com.lorsato.salmon.utils.adaptscreen.pxToDp
import com.lorsato.salmon.utils.jsonToMap
import com.lorsato.salmon.utils.toJson
import com.lorsato.salmon.webview.jsApi.SbJsApi
import com.lorsato.salmon.webview.jsApi.SbJsInterface
import com.lorsato.salmon.webview.jsApi.SbUserInfo
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.utils.image.ImageLoader
import com.lorsato.webview.BaseWebViewActivity
import com.lorsato.webview.FitView
import com.lorsato.wechat.WechatManager
import com.lorsato.wechat.bean.WechatPayBean

/**
 * 作用:sb自定义webview
 *
 */
@Route(path = "/webview/module")
class WebActivity : BaseWebViewActivity(),SbJsInterface {

    companion object {
        /**
         * Height in dp that getNavBarHeight adds to the status bar height.
         */
        private const val DEFAULT_NAR_BAR_HEIGHT = 48
        const val NAME_SPACE = "SALMON"
        const val PAY_MODE = "pay_mode"
        const val REQ_CODE = 1001

        const val CUSTOMER_TYPE = "ctype"
        const val CUSTOMER = "customer"

        const val EXHIBITION_ID = "exhibitionParkId"      //交易专区id
        const val ITEM_IMG_URL = "itemImgUrl"             //商品图片
        const val LINK_URL = "linkUrl"                    //h5链接
        const val PITEM_ID = "pitemId"                    //商品id
        const val SHARE_TYPE = "type"                    //分享类型
        const val TAOBAO_PRICE = "taobaoPrice"
        const val PREPAYID = "prepayid"  //预支付订单号
        const val PARTNERID = "partnerid" //商户号
        const val NONCESTR = "noncestr" //随机字符串
        const val TIMESTAMP = "timestamp"  //时间戳
        const val PACKAGE = "package"      //扩展字段
        const val SIGN = "sign"            //签名
        const val APPID = "appid"          //公众账号
    }

    /**
     * Resolved from ARouter on first use, then reused by getUserInfo and gotoShare.
     */
    private val appUserInfo by lazy {
        ARouter.getInstance().navigation(IAppUserInfo::class.java)
    }

    /**
     * Holds the last style passed to setStatusBarStyle; changeStatusBar acts only on 0 and 1.
     */
    var type = 0

    /**
     * Set once from the PAY_MODE extra, and false when the extra is absent.
     */
    private var payMode: Boolean = false

    private lateinit var rlNavigation: RelativeLayout
    private lateinit var statusBar: FitView



    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rlNavigation = super.findViewById(R.id.rl_navigation)
        statusBar = super.findViewById(R.id.status_bar)
        payMode = intent.getBooleanExtra(PAY_MODE, false)
        //非customer类型时显示状态栏
        if (intent.getStringExtra(CUSTOMER_TYPE) != CUSTOMER) {
            StatusBarUtil.setStatusBarTransparent(this)
            StatusBarUtil.setStatusBarColorBlack(this)
            statusBar.visibility = View.VISIBLE
            statusBar.setBackgroundColor(statusBar.resources.getColor(R.color.white))
        }
        // The navigation bar is white in every mode.
        rlNavigation.setBackgroundColor(resources.getColor(R.color.white))

    }

    override fun onAddJsObject() {
        super.onAddJsObject()
        // Registers SbJsApi under NAME_SPACE, with this activity as the target of its calls.
        addJsObject(SbJsApi(this), NAME_SPACE)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so in pay mode the page reloads on first show
        // as well as on each return to the foreground.
        if (payMode) {
            webView.reload()
        }
    }

    /**
     *  设置状态栏的样式
     */
    override fun setStatusBarStyle(type: Int) {
        this.type = type
        changeStatusBar(type)
    }


    /**
     * 更改状态栏样式
     */
    private fun changeStatusBar(statusBarType: Int) {
        // runOnUiThread keeps the view and window changes on the main thread, and when already
        // called there it runs at once.
        runOnUiThread {
            // Any other value leaves the status bar unchanged.
            when (statusBarType) {
                0 -> {
                    //状态栏背景白色，文字黑色
                    statusBar.setBackgroundColor(resources.getColor(R.color.white))
                    StatusBarUtil.setStatusBarColorBlack(this)
                }
                1 -> {
                    //状态栏透明，显示fitview，图标显示白色
                    StatusBarUtil.setStatusBarTransparent(this)
                    statusBar.visibility = View.VISIBLE
                    statusBar.setBackgroundColor(resources.getColor(R.color.black_60))
                    StatusBarUtil.setStatusBarColorWhite(this)
                }
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun getNavBarHeight(): Int {
        // The pixel height is converted to dp and truncated; for 72 px at a density of 3, pxToDp
        // gives 24 and the method returns 24 + 48 = 72.
        val statusBarHeight = pxToDp(StatusBarUtil.getStatusBarHeight(this)).toInt()
        return (statusBarHeight + DEFAULT_NAR_BAR_HEIGHT)
    }

    override fun getStatusBarHeight(): Int {
        return pxToDp(StatusBarUtil.getStatusBarHeight(this)).toInt()

    }

    override fun getUserInfo(): String {
        // Fields are filled in constructor order from appUserInfo, with null values replaced by
        // empty strings and the id passed as its text form.
        val userInfo = SbUserInfo(
            appUserInfo.getId().toString(),
            appUserInfo.getAvatarUrl() ?: "",
            appUserInfo.getToken() ?: "",
            appUserInfo.getMobile2() ?: "",
            appUserInfo.getSessionKey() ?: ""

        )
        return userInfo.toJson()
    }

    override fun gotoAliPay(paystr: String) {
        // A new AlipayCallback is made for each call, so the payment result is not acted on.
        AlipayHelper.payWithAlipay(paystr, this, AlipayCallback())
    }

    override fun gotoDetail(pitemId: Long) {
        val routerBean = IExhibitionService.RouterBean(pitemId)
        Navigator.gotoGoodsDetail(routerBean, WebActivity::class.java.simpleName)

    }

    override fun gotoPay(paystr: String) {
        val payBean = WechatPayBean()
        // A key missing from the map becomes the text "null" through toString, not an empty value.
        val map = paystr.jsonToMap()
        payBean.appid = map[APPID].toString()
        payBean.partnerid = map[PARTNERID].toString()
        payBean.prepayid = map[PREPAYID].toString()
        payBean.noncestr = map[NONCESTR].toString()
        payBean.timestamp = map[TIMESTAMP].toString()
        payBean.packages = map[PACKAGE].toString()
        payBean.sign = map[SIGN].toString()
        WechatManager.getInstance().pay(payBean, null, null)

    }

    override fun gotoShare(shareStr: Any): String {
        val token = HashMapTypeToken().type
        // Parses the page's share data as a string-to-string map; when the result is null no
        // dialog is shown and the empty string is still returned.
        val typeToken: HashMap<String, String>? = GsonUtils.fromJson(shareStr.toString(), token)
        typeToken?.let {
            val paramsModel = ShareParamsModel()
            // A type or numeric field that is not a valid number throws NumberFormatException,
            // which is not caught here, while a missing type becomes 0.
            paramsModel.type = it[SHARE_TYPE]?.toInt() ?: 0
            paramsModel.cuserId = appUserInfo.getId().toString()
            paramsModel.nickName = appUserInfo.getToken() ?: ""
            paramsModel.avatar = appUserInfo.getAvatarUrl() ?: ""
            // 287 and 288 copy item fields, and 289 copies only the link; any other type keeps
            // just the user fields set above.
            when (paramsModel.type) {
                287 -> {
                    paramsModel.exhibitionParkId=it[EXHIBITION_ID]?.toLong() ?: 0L
                    paramsModel.itemImgUrl=it[ITEM_IMG_URL] ?: ""
                    paramsModel.linkUrl= it[LINK_URL] ?: ""
                    paramsModel.pitemId=it[PITEM_ID]?.toLong() ?: 0L
                    paramsModel.taobaoPrice=it[TAOBAO_PRICE]?.toLong() ?: 0L
                }
                288 -> {
                    paramsModel.taobaoPrice=it[TAOBAO_PRICE]?.toLong() ?: 0L
                    paramsModel.itemImgUrl=it[ITEM_IMG_URL] ?: ""
                    paramsModel.pitemId=it[PITEM_ID]?.toLong() ?: 0L
                    paramsModel.exhibitionParkId=it[EXHIBITION_ID]?.toLong() ?: 0L
                }
                289 -> {
                    paramsModel.linkUrl= it[LINK_URL] ?: ""
                }
            }
            // The dialog is shown for every parsed map, including types not matched above.
            val shareDialogFraFragment=ShareDialogFragment.newInstance(paramsModel)
            shareDialogFraFragment.show(supportFragmentManager,"WebActivity")
        }
        return ""
    }

    override fun getAppId(): String {
        return ""
    }

    override fun gotoTab() {
        Navigator.gotoMainTab(0,"")
    }

    override fun gotoWebView(url: String) {
        Navigator.openWebviewWithPayMode(url,"")
    }

    override fun hideStatusBar() {
        // Unlike changeStatusBar, this runs on the calling thread and leaves the statusBar view as
        // it is.
        StatusBarUtil.setStatusBarTransparent(this)
        StatusBarUtil.setStatusBarColorWhite(this)
    }

    override fun loadImage(url: String, imageView: ImageView) {
        // Skips loading once the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed)
            ImageLoader.load(imageView, url)
    }


}
