/*
 * Sets up the shared Retrofit helper. It takes the application context and a base URL from the
 * system property salmon.api, with a fixed default, and adds three OkHttp application
 * interceptors. The single instance is created lazily under a lock.
 */
package com.lorsato.salmon.api

import android.content.Context
import com.lorsato.jlbase.http.AbstractRetrofitHelper
import com.lorsato.salmon.app.LorsatoApp
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient

class Retrofit2Helper private constructor() : AbstractRetrofitHelper() {

    @Synchronized
    fun clearCookies() {
        removeCookie()
    }

    /**
     * Application interceptors run in the order they are added. The search host is rewritten
     * first, tracing then times the rest of the call, and signing runs last.
     */
    override fun onAddInterceptor(builder: OkHttpClient.Builder) {
        builder.addInterceptor(SearchHostInterceptor())
        builder.addInterceptor(TraceInterceptor())

        builder.addInterceptor(SignInterceptor())
    }

    override fun getContext(): Context = LorsatoApp.getApp()

    override fun getBaseUrl(): String {
        return System.getProperty("salmon.api", "https://api.groupbuy.example")
    }

    companion object {
        val instance: Retrofit2Helper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Retrofit2Helper() }
    }


}
