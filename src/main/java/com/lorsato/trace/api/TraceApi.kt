/*
 * Retrofit interface posting a report map as the request body to trace/report.
 */
package com.lorsato.trace.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface TraceApi {
    @POST("trace/report")
    fun report(@Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<ResponseBody>
}
