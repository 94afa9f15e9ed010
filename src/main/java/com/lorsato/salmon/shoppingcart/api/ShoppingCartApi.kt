package com.lorsato.salmon.shoppingcart.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.shoppingcart.bean.CartItemDetailBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.v.a
import retrofit2.v.e_2
import retrofit2.v.m
import retrofit2.v.r

/**
 * ShoppingCartRepository adds subBizType to every request; calling these methods directly leaves
 * that to the caller.
 */
interface ShoppingCartApi {

    /**
     * 增加购物车中单个商品的数量
     */
    @m("greatsale/cart/increaseCartItemNum")
    fun increaseCartItemNum(@a params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    /**
     * 批量删除购物车中的商品
     */
    @m("greatsale/cart/removeCartItemBatch")
    fun removeCartItemBatch(@a params: Any): Observable<HttpResponse<Any>>

    /**
     * 根据openId查询指定类型购物车内的商品详情
     */
    @e_2("greatsale/cart/getCartItemDetail")
    fun getCartItemDetail(@r("openId") openId: String, @r("subBizType") subBizType: Int): Observable<HttpResponse<CartItemDetailBean>>

    /**
     * 减少购物车中单个商品的数量
     */
    @m("greatsale/cart/decreaseCartItemNum")
    fun decreaseCartItemNum(@a params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    /**
     * 查询指定类型购物车内的商品数量
     */
    @m("/greatsale/cart/getCartItemCount")
    fun getCartItemCount(@a params: HashMap<String, Any>): Observable<HttpResponse<Long>>

}
