/*
 * Declares the Retrofit POST endpoints for the order flow: the pre-submit order check, settlement
 * data for the confirm page, and creation of the payment object. Each endpoint returns an RxJava
 * Observable of HttpResponse.
 */
package com.lorsato.salmon.order.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.order.bean.PayOrderBean
import com.lorsato.salmon.order.bean.SettlementBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApi {

    /**
     * 提交前检查订单接口
     */
    @POST("/trade/wxhc/pay/checkOrderBeforeSubmit")
    fun checkOrderBeforeSubmit(@Body map: HashMap<String, Any?>): Observable<HttpResponse<Unit>>

    /**
     * 生成支付中间对象
     */
    @POST("/buy/pay/payOrder")
    fun payOrder(@Body body: Any): Observable<HttpResponse<PayOrderBean>>

    /**
     * 展会确认页面数据接口
     */
    @POST("/buy/pay/settlement")
    fun fetchSettlement(@Body map: HashMap<String, Any?>): Observable<HttpResponse<SettlementBean>>
}
