/*
 * Retrofit interface with one POST endpoint that sends a share request body and returns
 * HttpResponse of String.
 */
package com.lorsato.salmon.share.api

import com.lorsato.salmon.api.HttpResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ShareApi {
    @POST("/greatsale/share/shareToMoments")
    fun shareToMoments(@Body params: HashMap<String, Any?>): Observable<HttpResponse<String>>

}
