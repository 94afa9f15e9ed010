/*
 * Lazily builds one Retrofit with Gson conversion and RxJava2 call adapters, on an OkHttp client
 * that uses the cookie jar below. Subclasses supply the context, the base URL and any
 * interceptors. Cookies are keyed name@domain+path and loaded on first use from the jl_cookies
 * preferences. Each later access holds the map's lock.
 */
package com.lorsato.jlbase.http

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds one Retrofit for the base URL. Cookies are kept in memory and in SharedPreferences, so the
 * session survives a restart.
 */
abstract class AbstractRetrofitHelper {

    protected abstract fun onAddInterceptor(builder: OkHttpClient.Builder)

    abstract fun getContext(): Context

    abstract fun getBaseUrl(): String

    val retrofit: Retrofit by lazy {
        val builder = OkHttpClient.Builder().cookieJar(cookieJar)
        // This runs on first retrofit access rather than during construction, so a subclass's own
        // fields are set by then.
        onAddInterceptor(builder)
        val baseUrl = getBaseUrl()
        // Retrofit needs the base URL to end in a slash, so one is added when missing: host/api
        // becomes host/api/.
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    private val preferences by lazy { getContext().getSharedPreferences("jl_cookies", Context.MODE_PRIVATE) }

    private val cookieStore: MutableMap<String, Cookie> by lazy {
        val store = LinkedHashMap<String, Cookie>()
        for ((key, value) in preferences.all) {
            val cookie = Cookie.parse(HttpUrl.parse("http://" + key.substringAfter('@').substringBefore('/'))!!, value as String)
            if (cookie != null) store[key] = cookie
        }
        store
    }

    private val cookieJar = object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            synchronized(cookieStore) {
                val editor = preferences.edit()
                for (cookie in cookies) {
                    val key = cookie.name() + "@" + cookie.domain() + cookie.path()
                    // A cookie already past its expiry is dropped from both stores. A name, domain
                    // and path seen again replaces the earlier entry.
                    if (cookie.expiresAt() < System.currentTimeMillis()) {
                        cookieStore.remove(key)
                        editor.remove(key)
                    } else {
                        cookieStore[key] = cookie
                        editor.putString(key, cookie.toString())
                    }
                }
                editor.apply()
            }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> = cookies.filter { it.matches(url) }
    }

    val cookies: List<Cookie>
        get() = synchronized(cookieStore) {
            // Expired cookies are filtered out here, and so from every request, but stay stored
            // until a response replaces them.
            cookieStore.values.filter { it.expiresAt() >= System.currentTimeMillis() }
        }

    fun <T> createApiService(cls: Class<T>): T = retrofit.create(cls)

    protected fun removeCookie() {
        synchronized(cookieStore) {
            cookieStore.clear()
            preferences.edit().clear().apply()
        }
    }
}
