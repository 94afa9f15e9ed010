/*
 * Builds request maps for goods detail and certificate queries keyed by pitemId and returns the
 * API's Observables unchanged. Nothing is sent until a caller subscribes.
 */
package com.lorsato.salmon.exhibition.goods.service

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.exhibition.goods.api.GoodsApi
import com.lorsato.salmon.exhibition.goods.bean.CertificateInfoBean
import com.lorsato.salmon.exhibition.goods.bean.GoodsDetailBean
import io.reactivex.Observable

class GoodsService(
    private val api: GoodsApi
) {

    /**
     * 商品详情
     */
    fun getGoodsDetail(pitemId: Long): Observable<HttpResponse<GoodsDetailBean>> {
        val params = HashMap<String, Any>()
        params["pitemId"] = pitemId
        // Fixed source type added to every detail request.
        params["pitemSourceType"] = 3
        return api.getGoodsDetail(params)
    }

    /**
     * 证书列表
     */
    fun getCertificateList(pitemId: Long): Observable<HttpResponse<List<CertificateInfoBean>>> {
        val params = HashMap<String, Any>()
        params["pitemId"] = pitemId
        params["subBizType"] = 315
        // Requests only certificate types 3 and 4; callers cannot change this filter.
        params["certificateTypeList"] = arrayListOf(3, 4)
        return api.getCertificateList(params)
    }
}
