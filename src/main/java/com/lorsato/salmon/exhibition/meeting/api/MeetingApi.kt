/*
 * Retrofit calls for one exhibition park's goods page and for its header and footer information.
 * Both post a parameter map as the request body and emit HttpResponse-wrapped results. Their paths
 * start with a slash, so they resolve from the host root.
 */
package com.lorsato.salmon.exhibition.meeting.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.exhibition.meeting.bean.MeetingDetailBean
import com.lorsato.salmon.exhibition.meeting.bean.MeetingGoodsBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MeetingApi {

    /**
     * 分场商品列表
     */
    @POST("/index/jcLife/exhibitionPark/getJcPitemList")
    fun getMeetingGoodsList(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<MeetingGoodsBean>>>

    /**
     * 分场商品列表头部信息和底部信息
     */
    @POST("/index/jcLife/exhibitionPark/getJcInformation")
    fun getMeetingDetail(@Body params: HashMap<String, Any>): Observable<HttpResponse<MeetingDetailBean>>

}
