/*
 * Exposes a JavaScript bridge whose methods the page calls with one param argument, each
 * forwarding to an SbJsInterface. Handlers that need fields cast param to JSONObject and
 * substitute a default when the cast or lookup throws, so a malformed param still reaches the
 * interface with a fallback value.
 */
package com.lorsato.salmon.webview.jsApi

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import java.net.URLDecoder

import org.json.JSONObject

@Keep
open class SbJsApi(private val sbJsInterface: SbJsInterface) {

    @JavascriptInterface
    open fun getNavBarHeight(param: Any): Int {
        return sbJsInterface.getNavBarHeight()
    }

    @JavascriptInterface
    open fun getAppId(param: Any): String {
        return sbJsInterface.getAppId()
    }

    @JavascriptInterface
    open fun getStatusBarHeight(param: Any): Int {
        return sbJsInterface.getStatusBarHeight()
    }

    @JavascriptInterface
    open fun getUserInfo(param: Any): String {
        return sbJsInterface.getUserInfo()
    }

    @JavascriptInterface
    open fun gotoAliPay(param: Any) {
        val payParams: String = try {
            (param as JSONObject).getString("payParams")
        } catch (e: Exception) {
            ""
        }
        sbJsInterface.gotoAliPay(payParams)
    }

    @JavascriptInterface
    open fun gotoDetail(param: Any) {
        // A missing or non-numeric "pitemid" key, or a param that is not a JSONObject, yields 0.
        val pitemId: Long = try {
            (param as JSONObject).getLong("pitemid")
        } catch (e: Exception) {
            0L
        }
        sbJsInterface.gotoDetail(pitemId)
    }


    @JavascriptInterface
    open fun gotoPay(param: Any) {
       // Passes the raw text form of param, leaving parsing to the implementation.
       sbJsInterface.gotoPay(param.toString())
    }


    //分享
    @JavascriptInterface
    open fun gotoShare(param: Any):String{
       return sbJsInterface.gotoShare(param)
    }

    //去tab页
    @JavascriptInterface
    open fun gotoTab(param: Any) {
        sbJsInterface.gotoTab()
    }

    //webview
    @JavascriptInterface
    open fun gotoWebView(param: Any) {
        // The url value is URL-decoded as UTF-8, and any failure gives an empty string.
        val url: String = try {
            URLDecoder.decode((param as JSONObject).getString("url"), "UTF-8")
        } catch (e: Exception) {
            ""
        }
        sbJsInterface.gotoWebView(url)
    }

    @JavascriptInterface
    open fun hideStatusBar(param: Any) {
        sbJsInterface.hideStatusBar()
    }


}
