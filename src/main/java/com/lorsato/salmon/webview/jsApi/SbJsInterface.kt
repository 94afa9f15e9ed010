/*
 * These are the actions SbJsApi delegates to; WebActivity implements them and receives values
 * already pulled from the page's parameters.
 */
package com.lorsato.salmon.webview.jsApi

interface SbJsInterface {
    fun getNavBarHeight(): Int

    fun getStatusBarHeight(): Int

    fun getUserInfo(): String

    fun gotoAliPay(payParams: String)

    fun gotoDetail(pitemId: Long)

    fun gotoPay(paystr: String)

    fun gotoShare(shareStr: Any): String

    fun gotoTab()

    fun gotoWebView(url: String)

    fun hideStatusBar()

    fun getAppId(): String
}
