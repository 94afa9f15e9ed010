/*
 * Returns the value of the first "_us" cookie that the WebView cookie store holds for the API
 * host, taken from a system property with a default, or an empty string when there are no cookies
 * or no such entry.
 */
package com.lorsato.salmon.utils

import android.text.TextUtils
import android.webkit.CookieManager

object CookieHelper {
    fun getUsCookie(): String {
        var cookie = ""
        val ck = CookieManager.getInstance().getCookie(System.getProperty("salmon.api", "https://api.shop.example"))
        if (TextUtils.isEmpty(ck)) return ""
        val split = ck.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (value in split) {
            val temp = value.trim { it <= ' ' }
            if (!TextUtils.isEmpty(temp) && temp.startsWith("_us=")) {
                cookie = temp.replace("_us=", "")
                break
            }
        }
        return cookie
    }
}
