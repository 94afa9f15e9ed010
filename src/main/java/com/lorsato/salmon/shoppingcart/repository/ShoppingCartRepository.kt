/*
 * Builds the request data for cart calls and forwards it to ShoppingCartApi, stamping every call
 * with a fixed sub-business type. Increase and decrease send the same five keys in a map body, and
 * count sends only the type. Detail passes the type as a query parameter, and removal writes it
 * into the caller's DeleteBean before sending.
 */
package com.lorsato.salmon.shoppingcart.repository

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.shoppingcart.api.ShoppingCartApi
import com.lorsato.salmon.shoppingcart.bean.CartItemDetailBean
import com.lorsato.salmon.shoppingcart.bean.request.DeleteBean

import io.reactivex.Observable

import java.util.HashMap

class ShoppingCartRepository(private val api: ShoppingCartApi) {

    /**
     * 增加购物车中单个商品的数量
     */
    fun increaseCartItemNum(openId: String, exhibitionParkId: Long, itemId: Long, num: Long): Observable<HttpResponse<Any>> {
        // The map keys become JSON field names in the body, so they must match what the server
        // reads.
        val maps = HashMap<String, Any>()
        maps["openId"] = openId
        maps["exhibitionParkId"] = exhibitionParkId
        maps["itemId"] = itemId
        maps["num"] = num
        maps["subBizType"] = CART_SUB_BIZ_TYPE_HXJC315
        return api.increaseCartItemNum(maps)
    }

    /**
     * 减少购物车中单个商品的数量
     */
    fun decreaseCartItemNum(openId: String, exhibitionParkId: Long, itemId: Long, num: Long): Observable<HttpResponse<Any>> {
        val maps = HashMap<String, Any>()
        maps["openId"] = openId
        maps["exhibitionParkId"] = exhibitionParkId
        maps["itemId"] = itemId
        maps["num"] = num
        maps["subBizType"] = CART_SUB_BIZ_TYPE_HXJC315
        return api.decreaseCartItemNum(maps)
    }

    /**
     * 查询指定类型购物车内的商品数量
     */
    fun getCartItemCount(): Observable<HttpResponse<Long>> {
        // The count request carries no openId, only the sub-business type.
        val maps = HashMap<String, Any>()
        maps["subBizType"] = CART_SUB_BIZ_TYPE_HXJC315
        return api.getCartItemCount(maps)
    }

    fun getCartItemDetail(openId: String): Observable<HttpResponse<CartItemDetailBean>> {
        // The type travels as the subBizType query parameter.
        return api.getCartItemDetail(openId, CART_SUB_BIZ_TYPE_HXJC315)
    }

    fun removeCartItems(deleteBean: DeleteBean): Observable<HttpResponse<Any>> {
        // This mutates the caller's bean and overwrites any subBizType already set on it.
        deleteBean.subBizType = CART_SUB_BIZ_TYPE_HXJC315
        return api.removeCartItemBatch(deleteBean)
    }

    companion object {
        // subBizType sent with every cart request
        const val CART_SUB_BIZ_TYPE_HXJC315 = 315
    }
}
