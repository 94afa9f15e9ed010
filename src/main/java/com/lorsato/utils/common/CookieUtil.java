package com.lorsato.utils.common;

import android.webkit.CookieManager;

import java.util.List;

import okhttp3.Cookie;

/**
 * Copies the OkHttp session cookies into the WebView cookie store, so H5 pages share the session.
 */
public class CookieUtil {

    public static void syncCookies(List<Cookie> cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : cookies) {
            String url = (cookie.secure() ? "https://" : "http://") + cookie.domain();
            cookieManager.setCookie(url, cookie.toString());
        }
        cookieManager.flush();
    }
}
