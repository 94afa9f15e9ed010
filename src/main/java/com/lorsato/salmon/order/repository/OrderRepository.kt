/*
 * Wraps OrderApi. It turns an IOrderService.OrderCheckBean into the request maps that the check
 * and settlement endpoints take, and it passes a PayBean straight through for payment. Each call
 * returns the API's Observable unchanged, so the caller handles subscribing and threading.
 */
package com.lorsato.salmon.order.repository

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.order.api.OrderApi
import com.lorsato.salmon.order.bean.PayOrderBean
import com.lorsato.salmon.order.bean.SettlementBean
import com.lorsato.salmon.order.bean.request.PayBean
import com.lorsato.salmon.router.provider.IOrderService
import io.reactivex.Observable

class OrderRepository(private val orderApi: OrderApi) {

    /**
     * These are the key names sent in each request body map.
     */
    companion object {
        private const val PARAM_OPEN_ID = "openId"
        private const val PARAM_EXHIBITION_CHECK_LIST = "exhibitionCheckList"
        private const val PARAM_REQUEST_PLATFORM = "reqPlatform"
        private const val PARAM_FROM = "from"
    }

    /**
     * 校验订单接口
     * @param checkBean 实体 bean
     */
    fun checkOrder(checkBean: IOrderService.OrderCheckBean): Observable<HttpResponse<Unit>> {
        // A fresh map is built on every call, so requests share no state.
        val map = HashMap<String, Any?>()
        map[PARAM_OPEN_ID] = checkBean.openId
        map[PARAM_EXHIBITION_CHECK_LIST] = checkBean.exhibitionCheckList
        return orderApi.checkOrderBeforeSubmit(map)
    }

    /**
     * 查询order 计算接口
     * @param queryBean 实体 bean
     */
    fun fetchSettlement(queryBean: IOrderService.OrderCheckBean): Observable<HttpResponse<SettlementBean>> {
        val map = HashMap<String, Any?>()
        map[PARAM_OPEN_ID] = queryBean.openId
        map[PARAM_EXHIBITION_CHECK_LIST] = queryBean.exhibitionCheckList
        // Settlement also sends fixed reqPlatform and from values, which the check request leaves
        // out.
        map[PARAM_REQUEST_PLATFORM] = 19
        map[PARAM_FROM] = 16
        return orderApi.fetchSettlement(map)
    }

    /**
     * 支付订单
     * @param payBean 实体 bean
     */
    fun payOrder(payBean: PayBean): Observable<HttpResponse<PayOrderBean>> {
        // The PayBean itself is sent as the body, not a map.
        return orderApi.payOrder(payBean)
    }

}
