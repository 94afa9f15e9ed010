/*
 * Hosts a web page in a DWebView inside a fragment and lets the page's JavaScript call native
 * features through two bridge objects. newInstance stores the app name, URL and debug flag in the
 * arguments. onActivityCreated reads them back, configures the WebView through initWebView and
 * loads the URL. The WebViewClient and WebChromeClient drive the progress bar, the title and the
 * error panel. Methods the page calls (navigation bar, payment, share, clipboard) make their view
 * changes inside runOnUiThread, so those changes happen on the UI thread whichever thread the
 * bridge call comes from. navigationBarTitleFlag is shared state: once the page sets a title
 * through the bridge, titles taken from the document are ignored until the next page start clears
 * the flag.
 */
package com.lorsato.salmon.webview.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.lorsato.alipay.AlipayHelper
import com.lorsato.alipay.PayCallback
import com.lorsato.jlbase.webview.IWebRouter
import com.lorsato.webview.JsApi
import com.lorsato.webview.JsInterface
import com.lorsato.salmon.R
import com.lorsato.salmon.widget.ImageDialog
import com.lorsato.salmon.base.BackPressHandler
import com.lorsato.salmon.databinding.BaseWebViewFragmentBinding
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
import com.lorsato.salmon.webview.jsApi.SbUserInfo
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.utils.image.ImageLoader
import com.lorsato.utils.pm.PackageUtil
import com.lorsato.wechat.WechatManager
import com.lorsato.wechat.bean.WechatPayBean
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/**
 * Acts as the callback target for both JS bridge objects, and as the back-press handler the host
 * activity can query.
 */
class BaseWebViewFragment : Fragment(), JsInterface, com.lorsato.salmon.webview.jsApi.SbJsInterface, BackPressHandler {

    /**
     * Resolved through ARouter on first use only, which is in gotoShare and getUserInfo.
     */
    private val appUserInfo: IAppUserInfo by lazy {
        ARouter.getInstance().navigation(IAppUserInfo::class.java)
    }
    /**
     * Name of a JS handler the page registers; onResume calls it with no arguments when the
     * fragment comes back into view.
     */
    private var windowReappearListener: String? = null
    /**
     * Stays true until the first onPause, so the resume that follows the initial show does not
     * fire windowReappearListener.
     */
    private var firstShow = true
    private var appName: String? = null
    private var url: String? = null
    private var debugMode: Boolean = false
    /**
     * Set to true by setNavigationBarTitle. resetNavigationTitle clears it at each page start
     * while the web view is visible.
     */
    private var navigationBarTitleFlag = false // 用来判断网页是否设置了标题
    /**
     * Assigned from createWebRouter in onActivityCreated. While it is null, the routeUri calls are
     * skipped.
     */
    private var webRouter: IWebRouter? = null
    /**
     * Inflated lazily with no parent, so onCreateView can return its root. It must first be
     * touched after the fragment is attached, because LayoutInflater.from needs a non-null
     * context.
     */
    internal val binding: BaseWebViewFragmentBinding by lazy {
        DataBindingUtil.inflate<BaseWebViewFragmentBinding>(LayoutInflater.from(context), R.layout.base_webview_fragment, null, false)
    }


    class PayResultCallback : PayCallback {
        override fun onPaySuccess() {

        }

        override fun onPayFailure(errCode: String) {

        }

    }

    /**
     * Returns null, so webRouter stays null.
     */
    protected fun createWebRouter(): IWebRouter? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The inflater and container are not used; the container attaches the root itself when the
        // view is added.
        return binding.root
    }

    /**
     * Arguments are read before initWebView because setWebViewSetting appends appName to the user
     * agent. webRouter is assigned before loadUrl so shouldOverrideUrlLoading sees it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setStatusBarColorWhite(requireActivity())
        arguments?.run {
            appName = getString(PARAM_JSON_KEY_APP_NAME)
            url = getString(PARAM_JSON_KEY_URL)
            // Bundle.getBoolean returns false when the key is absent.
            debugMode = getBoolean(PARAM_JSON_KEY_DEBUG_MODE)
        }
        binding.ivBack.setOnClickListener {
            goBack()
        }
        binding.badView.actionButton.setOnClickListener {
            refreshPage()
        }
        webRouter = createWebRouter()
        initWebView()
        // setWebContentsDebuggingEnabled is static, so the flag applies to every WebView in the
        // process, not only this one.
        DWebView.setWebContentsDebuggingEnabled(debugMode)
        binding.webView.loadUrl(url)
    }

    private fun initWebView() {
        val cookieManager = CookieManager.getInstance()
        // From API 21 third-party cookies are switched on for this WebView only. Older versions
        // only get the global accept-cookie switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0及以上
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        } else {
            cookieManager.setAcceptCookie(true)
        }

        val webSettings = binding.webView.settings
        setWebViewSetting(webSettings)
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = webChromeClient
        onAddJsObject()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setWebViewSetting(webSettings: WebSettings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking all mixed content.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.blockNetworkImage = false
        }
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true//将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.setSupportZoom(true)//支持缩放，默认为true。是下面那个的前提。
        webSettings.builtInZoomControls = true//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.displayZoomControls = false//隐藏原生的缩放控件
        webSettings.javaScriptCanOpenWindowsAutomatically = true;  // enable window.open
        webSettings.loadsImagesAutomatically = true//支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8"//设置编码格式
        webSettings.allowFileAccess = true;
        // Pages loaded from file URLs may not read other origins or other files, while
        // allowFileAccess keeps file URLs loadable.
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowContentAccess = true
        webSettings.setAppCacheEnabled(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //设置播放音频时，就不需要手动播放
        webSettings.mediaPlaybackRequiresUserGesture = false
        //设置字体为正常大小，不随系统字体大小

        webSettings.textZoom = 100;
        // Appends "; appName/versionName" to the default agent. For example, appName "Demo" and
        // version "2.1.0" add "; Demo/2.1.0". A null appName or version is written as the text
        // "null".
        webSettings.userAgentString += "; $appName/" +
                "${PackageUtil.getVersionName(requireContext())}"
    }


    /**
     * JsApi is added under the default namespace and SbJsApi under "SALMON", so the page reaches
     * SbJsApi methods with the "SALMON." prefix.
     */
    protected open fun onAddJsObject() {
        binding.webView.addJavascriptObject(JsApi(this), null)
        binding.webView.addJavascriptObject(SbJsApi(this),"SALMON")
    }

    /**
     * Created when the fragment is constructed. It reads binding only when its callbacks run.
     */
    private val webViewClient = object : WebViewClient() {
        // Hides the progress bar. If the page has not set its own title, it falls back to the
        // document title.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            onLoadPageFinished(url)
            binding.progressbar.visibility = View.GONE
            if (!navigationBarTitleFlag) {
                setNavigationTitle(view.title, 0)
            }
        }

        // Clears the previous page's title and right-side buttons so they do not carry over to the
        // new page, then shows the progress bar.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onLoadPageStart(url)
            resetNavigationTitle()
            setNavigationBarRightBtnVisible(false)
            setNavigationBarRightTextBtnVisible(false)
            binding.progressbar.visibility = View.VISIBLE
        }

        // The API 23 overload unpacks the request and error and forwards them to the legacy
        // overload, so both paths share one decision.
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            val errorCode = error.errorCode
            val description = error.description.toString()
            val failingUrl = request.url.toString()
            onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // A malformed URL or an unsupported scheme shows the page-error panel; any other error
            // code shows the network-error panel.
            if (errorCode == WebViewClient.ERROR_BAD_URL || errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                showErrorPage(false, description)
            } else {
                showErrorPage(true, description)
            }
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        // Forwards to the string overload so both API levels follow the same scheme rules.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return shouldOverrideUrlLoading(view, request.url.toString())
        }

        // Every SSL error cancels the load; proceed is never called.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }

        // Returning false for URLs that start with "http" keeps http and https navigation inside
        // the WebView.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (url.startsWith("http")) {
                false
            } else if (url.startsWith("weixin://wap/pay?")) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri = Uri.parse(url)
                intent.data = uri
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                true
            } else if (url.startsWith("")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                true
            } else {
                if (webRouter != null) {
                    webRouter?.routeUri(url) ?: false
                } else {
                    false
                }
            }
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // newProgress runs from 0 to 100, matching the progress bar's range.
            binding.progressbar.progress = newProgress
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // Uses the same rule as onPageFinished: the document title is shown only while the
            // page has not set a title through the bridge.
            if (!navigationBarTitleFlag) {
                setNavigationTitle(title, 0)
            }
        }

        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                                       fileChooserParams: FileChooserParams): Boolean {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }

    protected fun onLoadPageFinished(url: String) {

    }

    protected fun onLoadPageStart(url: String) {

    }

    /**
     * The WebView is removed from its parent before it is destroyed. Any exception, such as a null
     * parent failing the ViewGroup cast, is caught and logged so teardown continues.
     */
    private fun destroyWebView() {
        try {
            (binding.webView.parent as ViewGroup).removeView(binding.webView)
            binding.webView.settings.javaScriptEnabled = false
            binding.webView.clearHistory()
            binding.webView.removeAllViews()
            binding.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the current URL, then swaps the error panel back out for the web view.
     */
    private fun refreshPage() {
        binding.webView.reload()
        binding.badView.contentLayout.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    /**
     * The error title is set before the web view is hidden, because setNavigationTitle only writes
     * while the web view is visible. The error description goes into addressView. The activity
     * must be attached, or the !! throws.
     */
    private fun showErrorPage(networkError: Boolean, message: String) {
        val activity = activity!!
        if (networkError) {
            binding.badView.iconView.setImageDrawable(AppCompatResources.getDrawable(activity, R.mipmap.network_error))
            binding.badView.nameView.setText(R.string.network_error_title_positive_message)
            binding.badView.phoneView.setText(R.string.network_error_title_negative_message)
        } else {
            binding.badView.iconView.setImageDrawable(AppCompatResources.getDrawable(activity, R.mipmap.page_error))
            binding.badView.nameView.setText(R.string.page_error_title_positive_message)
            binding.badView.phoneView.setText(R.string.page_error_title_negative_message)
        }
        val title = getString(R.string.jlb_page_error_title)
        setNavigationTitle(title, 0)
        setNavigationBarRightBtnVisible(false)
        setNavigationBarRightTextBtnVisible(false)
        binding.badView.addressView.text = message
        binding.badView.contentLayout.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
    }

    /**
     * Used by the toolbar back button and by navigateBack. It also hides the error panel so the
     * previous page is visible. With no history, the back press goes to the activity.
     */
    private fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()//返回上个页面
            binding.badView.contentLayout.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
        } else {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Returns true when the WebView consumed the press by going back in its history. Unlike
     * goBack, it leaves the error panel as it is.
     */
    override fun backPress(): Boolean {
        if (binding.webView.canGoBack()) {  // 返回上一页面
            binding.webView.goBack()
            return true
        }
        return false
    }

    override fun getAppCookie(): String? {
        return null
    }

    override fun gotoWebView(url: String) {
        Navigator.openWebviewWithPayMode(url, "")
    }

    override fun login(handler: CompletionHandler<String>) {
    }

    override fun gotoTab() {
        Navigator.gotoMainTab(0, "")
    }

    /**
     * Finishes the host activity. It does nothing if the fragment is detached.
     */
    override fun closeBrowser() {
        activity?.finish()
    }

    override fun openUrl(url: String, mode: Int) {
        if (url.startsWith(URL_CMD_WECHAT_LAUNCH)) {
            launchWechat()
            return
        }
        if (url.startsWith("http")) {
            if (mode == 1) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                return
            }
        }
        webRouter?.routeUri(url)
    }

    /**
     * Launches only when isApkInstalled reports the package as present. An explicit component with
     * NEW_TASK opens its launcher activity, and failures are logged.
     */
    private fun launchWechat() {
        if (PackageUtil.isApkInstalled(requireContext(), "com.tencent.mm")) {
            try {
                val intent = Intent()
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = cmp
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 跳转微信订单支付
     * @param paystr String
     */
    override fun gotoPay(paystr: String) {

        // paystr must be a JSON object. Each field is read with toString, so a missing key becomes
        // the text "null" rather than an empty string.
        val payBean = WechatPayBean()
        val map = paystr.jsonToMap()
        payBean.appid = map["appid"].toString() //微信开放平台审核通过的应用APPID
        payBean.partnerid = map["partnerid"].toString() //微信支付分配的商户号
        payBean.prepayid = map["prepayid"].toString() //微信返回的支付交易会话ID
        payBean.noncestr = map["noncestr"].toString() //32位内的随机串，防重发
        payBean.timestamp = map["timestamp"].toString() //时间戳，防重发
        payBean.packages = map["package"].toString() //商家根据财付通文档填写的数据和签名
        payBean.sign = map["sign"].toString() //商家根据微信开放平台文档对数据做的签名
        WechatManager.getInstance().pay(payBean, null, null)
    }

    /**
     * 跳转支付宝订单支付
     * @param paystr String
     */
    override fun gotoAliPay(paystr: String) {
        // Needs an attached activity, because requireActivity throws otherwise.
        AlipayHelper.payWithAlipay(paystr, requireActivity(), PayResultCallback())
    }

    /**
     * 刷新页面
     */
    override fun refresh() {
        // Posted to the UI thread because it changes views. It is skipped when the fragment is
        // detached.
        activity?.run {
            this.runOnUiThread {
                refreshPage()
            }
        }

    }

    /**
     * 获取应用版本号
     * @return String
     */
    override fun getAppVersion(): String {
        // Returns an empty string when the version name is null.
        return PackageUtil.getVersionName(requireContext()) ?: ""
    }

    override fun getAppId(): String {
        return ""
    }


    override fun navigateBack() {
        activity?.run {
            this.runOnUiThread {
                goBack()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Example: the fragment is shown, paused and resumed again. The first resume is skipped
        // because firstShow is still true; on the second, the registered handler is called,
        // provided the name is non-empty.
        if (!firstShow && !TextUtils.isEmpty(windowReappearListener)) {
            binding.webView.callHandler(windowReappearListener, arrayOf<Any>())
        }
    }

    /**
     * 隐藏状态栏
     */
    override fun hideStatusBar() {


    }

    override fun onPause() {
        super.onPause()
        // Marks that the fragment has been hidden at least once, which arms the reappear callback
        // in onResume.
        firstShow = false
    }

    override fun onDestroy() {
        // The WebView is torn down before the superclass's onDestroy.
        destroyWebView()
        super.onDestroy()
    }


    override fun registerWindowReappearListener(callback: String) {
        // Only one handler name is kept; a later registration replaces the earlier one.
        windowReappearListener = callback
    }

    override fun setNavigationBarBackBtnVisible(visible: Boolean) {
        activity?.run {
            this.runOnUiThread {
                // INVISIBLE hides the button but keeps its space in the layout.
                binding.ivBack.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * color is an ARGB int. It is applied to both the toolbar and the status bar placeholder view
     * so they match.
     */
    override fun setNavigationBarBgColor(color: Int) {
        activity?.run {
            this.runOnUiThread {
                binding.run {
                    rlNavigation.setBackgroundColor(color)
                    statusBar.setBackgroundColor(color)
                }
            }
        }
    }

    /**
     * Replaces the back button's click listener. Afterwards, tapping it sends "left btn clicked"
     * to the JS handler instead of calling goBack.
     */
    override fun setNavigationBarLeftBtn(iconUrl: String, callback: String) {

        activity?.run {
            this.runOnUiThread {
                binding.run {
                    ImageLoader.load(binding.ivBack, iconUrl)
                    ivBack.visibility = View.VISIBLE
                    ivBack.setOnClickListener {
                        binding.webView.callHandler(callback, arrayOf<Any>("left btn clicked"))
                    }

                }

            }
        }
    }

    /**
     * Each call replaces the listener, so only the most recent callback name receives "right btn
     * clicked".
     */
    override fun setNavigationBarRightBtn(iconUrl: String, callback: String) {
        activity?.run {
            this.runOnUiThread {
                binding.run {
                    ImageLoader.load(binding.ivRight, iconUrl)
                    ivRight.visibility = View.VISIBLE
                    ivRight.setOnClickListener {
                        binding.webView.callHandler(callback, arrayOf<Any>("right btn clicked"))
                    }
                }

            }
        }
    }

    override fun setNavigationBarRightBtnVisible(visible: Boolean) {
        activity?.run {
            this.runOnUiThread {
                binding.ivRight.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The text button calls its handler with no arguments.
     */
    override fun setNavigationBarRightTextBtn(text: String, color: Int, callback: String) {
        activity?.run {
            this.runOnUiThread {
                binding.run {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = text
                    tvRight.setTextColor(color)
                    tvRight.setOnClickListener {
                        webView.callHandler(callback, arrayOf<Any>())
                    }
                }

            }
        }
    }

    override fun setNavigationBarRightTextBtnVisible(visible: Boolean) {
        activity?.run {
            this.runOnUiThread {
                binding.tvRight.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Setting the flag first stops later document titles from overwriting this one until the next
     * page start. A color of 0 keeps the current text color.
     */
    override fun setNavigationBarTitle(title: String, color: Int) {
        activity?.run {
            this.runOnUiThread {
                navigationBarTitleFlag = true
                setNavigationTitle(title, color)
            }
        }
    }

    override fun setNavigationBarVisible(visible: Boolean) {
        activity?.run {
            this.runOnUiThread {
                binding.rlNavigation.visibility = if (visible) View.VISIBLE else View.GONE
                // The toolbar and the status bar placeholder are always shown or hidden together.
                binding.statusBar.visibility = if (!visible) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Style 0 hides the placeholder and goes transparent only when setStatusBarColorBlack reports
     * success. Style 1 does so unconditionally with white. Any other value does nothing.
     */
    override fun setStatusBarStyle(style: Int) {
        activity?.run {
            this.runOnUiThread {
                when (style) {
                    0 -> {
                        if (StatusBarUtil.setStatusBarColorBlack(requireActivity())) {
                            binding.statusBar.visibility = View.GONE
                            StatusBarUtil.setStatusBarTransparent(requireActivity())
                            StatusBarUtil.setStatusBarColorBlack(requireActivity())
                        }
                    }
                    1 -> {
                        binding.statusBar.visibility = View.GONE
                        StatusBarUtil.setStatusBarTransparent(requireActivity())
                        StatusBarUtil.setStatusBarColorWhite(requireActivity())
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Ignores empty titles, and ignores all titles while the error panel has hidden the web view,
     * so the error title stays. A color of 0 keeps the existing text color.
     */
    private fun setNavigationTitle(title: String, color: Int) {
        if (binding.webView.visibility == View.VISIBLE && !TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
            if (color != 0) {
                binding.tvTitle.setTextColor(color)
            }
        }
    }

    /**
     * Skipped while the error panel is shown, so the flag and the error title survive a page start
     * in that state.
     */
    private fun resetNavigationTitle() {
        if (binding.webView.visibility == View.VISIBLE) {
            navigationBarTitleFlag = false
            binding.tvTitle.text = ""
        }
    }


    /**
     * A subclass of TypeToken keeps the generic map type at runtime so Gson can parse into
     * HashMap<String, String>.
     */
    class ShareMapTypeToken : TypeToken<HashMap<String, String>>()


    override fun gotoDetail(id: Long) {
        val  bean = IExhibitionService.RouterBean(id)
        /**
         * The detail screen receives this activity's simple class name as its source.
         */
        Navigator.gotoGoodsDetail(bean,WebActivity::class.java.simpleName)

    }

    /**
     * shareStr is parsed as a flat JSON object of strings. If parsing yields null, no dialog is
     * shown. The result is always an empty string.
     */
    override fun gotoShare(shareStr: Any): String {
        val type = ShareMapTypeToken().type

        val map = GsonUtils.fromJson<HashMap<String, String>>(shareStr.toString(), type)
        if (map != null) {
            ShareParamsModel().run {
                // A missing "type" becomes 0, while a non-numeric value throws
                // NumberFormatException from toInt.
                this.type = map[SHARE_TYPE]?.toInt() ?: 0
                cuserId = "${appUserInfo.getId()}"
                avatar =appUserInfo.getAvatarUrl()?:""
                nickName =appUserInfo.getToken()?: ""
                // Example: {"type":"289","linkUrl":"u"} sets type 289 and linkUrl "u", and leaves
                // the other item fields at their defaults. Types 288 and 287 copy the item fields,
                // and any missing number becomes 0.
                if (this.type == 288) {
                    taobaoPrice = map[TAOBAO_PRICE]?.toLong() ?: 0
                    itemImgUrl = map[ITEM_IMG_URL] ?: ""
                    pitemId = map[PITEM_ID]?.toLong()?:0
                    exhibitionParkId = map[EXHIBITION_ID]?.toLong()?:0
                } else if (this.type == 289) {
                    linkUrl = map[LINK_URL] ?: ""
                } else if (this.type == 287) {
                    exhibitionParkId = map[EXHIBITION_ID]?.toLong()?:0
                    itemImgUrl = map[ITEM_IMG_URL] ?: ""
                    linkUrl = map[LINK_URL] ?: ""
                    pitemId = map[PITEM_ID]?.toLong()?:0
                    taobaoPrice = map[TAOBAO_PRICE]?.toLong() ?: 0

                }
                // The dialog is shown with this fragment's own tag.
                ShareDialogFragment.newInstance(this).show(requireFragmentManager(),tag)
            }

        }
        return ""
    }

    override fun previewImage(uriArray: Array<String>, index: Int) {
        activity?.runOnUiThread {
            // index selects the image shown first among the URLs copied into the list.
            ImageDialog(requireContext()).setPosition(index).setImgUrlList(arrayListOf(*uriArray)).show()
        }
    }

    /**
     * 复制指定的文字
     * @param content String
     */
    override fun copyText(content: String) {
        activity?.runOnUiThread {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The content is put on the clipboard as plain text, replacing the current primary
            // clip.
            val clip = ClipData.newPlainText("LORSATO", content)
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * 获取用户登录信息
     * @return String
     */
    override fun getUserInfo(): String {
        // Only the user id is filled in; the other four fields are empty strings.
        return SbUserInfo(appUserInfo.getId().toString(),"","","","").toJson()
    }

    override fun getStatusBarHeight(): Int {
       // The pixel height is converted to dp and truncated by toInt.
       return pxToDp(StatusBarUtil.getStatusBarHeight(this.context)).toInt()
    }

    override fun getNavBarHeight(): Int {
        // The result is in dp. For example, a 24 dp status bar gives 48 + 24 = 72. Without a
        // context, the fixed 48 + 25 = 73 is returned.
        return if(context!=null) DEFAULT_NAR_BAR_HEIGHT+ pxToDp(StatusBarUtil.getStatusBarHeight(context)).toInt() else DEFAULT_NAR_BAR_HEIGHT+ DEFAULT_STATUS_BAR_HEIGHT
    }

    companion object {
        /**
         * Keys read from the share JSON in gotoShare.
         */
        const val TAOBAO_PRICE: String = "taobaoPrice"
        const val PITEMID: String = "pitemid"
        const val PITEM_ID: String = "pitemId"
        const val EXHIBITION_ID: String = "exhibitionParkId"
        const val ITEM_IMG_URL: String = "itemImgUrl"
        const val LINK_URL: String = "linkUrl"
        const val SHARE_TYPE: String = "type"
        /**
         * Argument keys shared by newInstance and onActivityCreated.
         */
        private const val PARAM_JSON_KEY_APP_NAME = "app_name"
        private const val PARAM_JSON_KEY_URL = "url"
        private const val URL_CMD_WECHAT_LAUNCH = "wechat://"
        private const val PARAM_JSON_KEY_DEBUG_MODE = "debug_mode"
        private const val DEFAULT_NAR_BAR_HEIGHT =48
        private const val DEFAULT_STATUS_BAR_HEIGHT =25
        /**
         * The only shown way to pass the app name, URL and debug flag. A fragment created without
         * these arguments ends up with null values and a false debug flag.
         */
        fun newInstance(appName: String, url: String, debugMode: Boolean = false): BaseWebViewFragment {
            return BaseWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_JSON_KEY_APP_NAME, appName)
                    putString(PARAM_JSON_KEY_URL, url)
                    putBoolean(PARAM_JSON_KEY_DEBUG_MODE, debugMode)
                }
            }
        }
    }
}
