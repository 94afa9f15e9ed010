/*
 * Builds request maps for a park's header and footer details and for its paged goods list, then
 * passes them straight to MeetingApi. Each call adds one fixed parameter that callers cannot set.
 */
package com.lorsato.salmon.exhibition.meeting.service

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.exhibition.meeting.api.MeetingApi
import com.lorsato.salmon.exhibition.meeting.bean.MeetingDetailBean
import com.lorsato.salmon.exhibition.meeting.bean.MeetingGoodsBean
import io.reactivex.Observable

class MeetingService(
    private val api: MeetingApi
) {

    /**
     * 分场商品列表头部信息和底部信息
     */
    fun getMeetingDetail(exhibitionParkId: Long): Observable<HttpResponse<MeetingDetailBean>> {
        val params = HashMap<String, Any>()
        params["exhibitionParkId"] = exhibitionParkId
        // Fixed type value sent with every detail request.
        params["type"] = 1
        return api.getMeetingDetail(params)
    }

    /**
     * 分场商品列表
     */
    fun getMeetingGoodsList(
        exhibitionParkId: Long,
        pageNo: Int,
        pageSize: Int
    ): Observable<HttpResponse<List<MeetingGoodsBean>>> {
        val params = HashMap<String, Any>()
        params["exhibitionParkId"] = exhibitionParkId
        // Paging values go through as given with no range check, so zero or negative numbers reach
        // the server.
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["activityDivideType"] = 2
        return api.getMeetingGoodsList(params)
    }
}
