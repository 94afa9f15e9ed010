/*
 * Retrofit calls for goods detail and the certificate list, each posting a parameter map as the
 * body. The certificate path has no leading slash, so Retrofit resolves it against the base URL's
 * path rather than the host root.
 */
package com.lorsato.salmon.exhibition.goods.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.exhibition.goods.bean.CertificateInfoBean
import com.lorsato.salmon.exhibition.goods.bean.GoodsDetailBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface GoodsApi {

    /**
     * 商品详情
     */
    @POST("/detail/pitem/getJcLifePitemDetail")
    fun getGoodsDetail(@Body params: HashMap<String, Any>): Observable<HttpResponse<GoodsDetailBean>>


    /**
     * 证书列表
     */
    @POST("greatsale/wxhc/electronic/certificate/queryByPitem")
    fun getCertificateList(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<CertificateInfoBean>>>
}
