/*
 * Sends requests whose encoded path is in a fixed table to that entry's scheme, host and port,
 * keeping the path and query. Those requests also get one aifocus-cookie header for each cookie
 * held by the shared Retrofit2Helper, except cookies whose value is "1". All other requests pass
 * through unchanged.
 */
package com.lorsato.salmon.api

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 说明：动态切换searchplatform地址的interceptor
 */
class SearchHostInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest: Request = chain.request()

        // The lookup uses only the encoded path, so a query string never affects whether a request
        // is redirected.
        if (searchHostMap[originalRequest.url().encodedPath()].isNullOrEmpty()) {
            return chain.proceed(originalRequest)
        }
        val builder = originalRequest.newBuilder()

        val cookies = Retrofit2Helper.instance.cookies
        for (cookie in cookies) {
            if (cookie.value() != "1")
                builder.addHeader("aifocus-cookie", cookie.value())
        }

        // The mapped value must parse as an absolute http or https URL; otherwise parse returns
        // null and the !! throws.
        val newUrl = HttpUrl.parse(searchHostMap[originalRequest.url().encodedPath()]!!)
        val httpUrl = originalRequest.url().newBuilder()
                .scheme(newUrl!!.scheme())
                .host(newUrl.host())
                .port(newUrl.port())
                .build()
        val newRequest = builder.url(httpUrl).build()
        return chain.proceed(newRequest)
    }

    /**
     * Keys are encoded request paths and values are base URLs, of which only the scheme, host and
     * port are used.
     */
    companion object {

        /**
         * 拦截的地址
         */
        private val searchHostMap = HashMap<String, String>().apply {
            when ("official") {
                "daily" -> put("/searchplatform/search/queryLikePitemList", "http://search-develop.daily.example")
                "gray" -> put("/searchplatform/search/queryLikePitemList", "http://search.gray.example")
                else -> put("/searchplatform/search/queryLikePitemList", System.getProperty("salmon.search", "https://www.shop.example"))
            }
        }
    }
}
