/*
 * Declares the Retrofit call that posts a parameter map as the request body and emits the
 * exhibition park list wrapped in HttpResponse.
 */
package com.lorsato.salmon.exhibition.category.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.exhibition.category.bean.ExhibitionPartBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CategoryApi {

    /**
     * 展场列表
     */
    @POST("/index/jcLife/exhibitionPark/parkList")
    fun getExhibitionParkList(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<ExhibitionPartBean>>>
}
