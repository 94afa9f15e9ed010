/*
 * Collects error and timing reports from the network layer and elsewhere, adds the stored user id,
 * mobile and business type to each, and posts them through TraceApi; nothing is sent until init
 * creates the API.
 */
package com.lorsato.trace

import android.app.Application
import com.lorsato.trace.api.TraceApi
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

/**
 * Sends reports to the server (POST trace/report) on the io scheduler. It never blocks or throws;
 * a report that fails is dropped.
 */
object TraceManager {

    private const val REPORT_PATH = "trace/report"

    /**
     * Volatile so reports from any thread see the API once init has set it; userId, mobile and
     * bizType are plain fields.
     */
    @Volatile
    private var traceApi: TraceApi? = null
    private var userId: String? = null
    private var mobile: String? = null
    private var bizType = 0

    @JvmStatic
    fun init(application: Application, retrofit: Retrofit) {
        traceApi = retrofit.create(TraceApi::class.java)
    }

    @JvmStatic
    fun setUserId(userId: String) {
        this.userId = userId
    }

    @JvmStatic
    fun setMobile(mobile: String?) {
        this.mobile = mobile
    }

    @JvmStatic
    fun setBizType(bizType: Int) {
        this.bizType = bizType
    }

    @JvmStatic
    fun reportExceptionNetwork(url: String, method: String, requestBody: String, message: String, code: Int) {
        // The interceptor also sees the report requests: their own failures are not reported again.
        if (url.endsWith(REPORT_PATH)) return
        report(mapOf("type" to "network", "message" to message, "url" to url, "method" to method,
            "requestBody" to requestBody, "code" to code))
    }

    @JvmStatic
    fun reportTimeNetwork(tookMs: Long, url: String, method: String, requestBody: String) {
        if (url.endsWith(REPORT_PATH)) return
        report(mapOf("type" to "time", "tookMs" to tookMs, "url" to url, "method" to method, "requestBody" to requestBody))
    }

    @JvmStatic
    fun reportExceptionCommon(message: String, tag: String) {
        report(mapOf("type" to "common", "message" to message, "tag" to tag))
    }

    private fun report(fields: Map<String, Any>) {
        // Reports made before init return here without sending.
        val api = traceApi ?: return
        try {
            // Copied into a mutable map so the shared fields can be added; a caller field of the
            // same name is overwritten by them.
            val body = HashMap<String, Any?>(fields)
            body["userId"] = userId
            body["mobile"] = mobile
            body["bizType"] = bizType
            // The response body is closed once received so its connection is released; errors are
            // swallowed.
            api.report(body).subscribeOn(Schedulers.io()).subscribe({ it.close() }, { })
        } catch (e: Exception) {
        }
    }
}
