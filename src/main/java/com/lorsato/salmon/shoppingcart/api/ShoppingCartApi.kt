/*
 * Declares the Retrofit endpoints for the cart, each returning an RxJava Observable of
 * HttpResponse. The increase, decrease and count calls send a HashMap body, removal sends any
 * object as the body, and detail uses query parameters on a GET.
 */
package com.lorsato.salmon.shoppingcart.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.shoppingcart.bean.CartItemDetailBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The count path starts with a slash, so Retrofit resolves it from the host root rather than under
 * any path in the base URL. The other paths are relative.
 */
interface ShoppingCartApi {

    /**
     * 增加购物车中单个商品的数量
     */
    @POST("greatsale/cart/increaseCartItemNum")
    fun increaseCartItemNum(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    /**
     * 批量删除购物车中的商品
     */
    @POST("greatsale/cart/removeCartItemBatch")
    fun removeCartItemBatch(@Body params: Any): Observable<HttpResponse<Any>>

    /**
     * 根据openId查询指定类型购物车内的商品详情
     */
    @GET("greatsale/cart/getCartItemDetail")
    fun getCartItemDetail(@Query("openId") openId: String, @Query("subBizType") subBizType: Int): Observable<HttpResponse<CartItemDetailBean>>

    /**
     * 减少购物车中单个商品的数量
     */
    @POST("greatsale/cart/decreaseCartItemNum")
    fun decreaseCartItemNum(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    /**
     * 查询指定类型购物车内的商品数量
     */
    @POST("/greatsale/cart/getCartItemCount")
    fun getCartItemCount(@Body params: HashMap<String, Any>): Observable<HttpResponse<Long>>

}
