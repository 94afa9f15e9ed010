package com.lorsato.salmon.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.disposables.Disposable

/**
 * Des: 添加购物车和获取cart Id
 */
interface IShoppingCartService : IProvider {

    /**
     * 添加商品到购物车
     *
     * @param success 成功回调
     * @param throwable 失败回调
     */
    fun addToCart(param: CartItemBean2, success: (Boolean) -> Unit, throwable: (Throwable) -> Unit): Disposable

    /**
     * 获取购物车id
     *
     * @param success 成功回调
     * @param throwable 失败回调
     */
    fun fetchCartId(success: (Long) -> Unit, throwable: (Throwable) -> Unit): Disposable

    /**
     * 购物车项
     */
    class CartItemBean2 {

        /**
         * Unlike the other beans here, CartItemBean2 is not Serializable, so it cannot be put in
         * an Intent as one.
         */
        var shopId = 0L
        var goodsId = 0L
        var skuId = 0L
        /**
         * remark is a val fixed to empty; callers cannot set it.
         */
        val remark: String = ""
    }
}
