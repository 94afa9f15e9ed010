/*
 * Provides shopping-cart operations as an ARouter service behind IShoppingCartService: changing an
 * item's quantity and reading the cart item count. Each public method gets a new repository,
 * passes its Observable through SwitchSchedulers, converts the HttpResponse with a CartMapper
 * function and subscribes with the caller's two callbacks. The returned Disposable belongs to the
 * caller.
 */
package com.lorsato.salmon.shoppingcart.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.router.provider.IShoppingCartService
import com.lorsato.salmon.shoppingcart.api.ShoppingCartApi
import com.lorsato.salmon.shoppingcart.repository.ShoppingCartRepository

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import kotlin.math.abs

@Route(path = "/service/shoppingCart", name = "购物车相关功能")
class ShoppingCartServiceImpl: IShoppingCartService {
    /**
     * Nothing needs setting up, because the repository is built on demand.
     */
    override fun init(context: Context) {
    }

    override fun addToCart(changeBean: IShoppingCartService.CartItemBean2, callback: (Boolean) -> Unit, throwableCallBack: (Throwable) -> Unit): Disposable {
        // A positive value increases the cart item count, otherwise it is decreased by the absolute value
        return if (changeBean.skuId > 0) {
            repository.increaseCartItemNum(changeBean.remark, changeBean.shopId, changeBean.goodsId, changeBean.skuId)
        } else {
            // A skuId of 0 also lands here, as a decrease of 0. For example, -3 decreases the
            // count by 3.
            repository.decreaseCartItemNum(changeBean.remark, changeBean.shopId, changeBean.goodsId, abs(changeBean.skuId))
        }.compose(SwitchSchedulers.getSchedulerObservable())
            .map(if (changeBean.skuId > 0) CartMapper.IncreaseStatusMapper else CartMapper.DecreaseStatusMapper)
            .subscribe(
                {
                    // This callback only ever receives true, because the mapper throws on a false
                    // status.
                    callback(it)
                },
                {
                    throwableCallBack(it)
                }
            )
    }

    override fun fetchCartId(callback: (Long) -> Unit, throwableCallBack: (Throwable) -> Unit): Disposable {
        // The value passed to callback is the result of getCartItemCount.
        return repository.getCartItemCount()
            .compose(SwitchSchedulers.getSchedulerObservable())
            .map(CartMapper.CartCountMapper)
            .subscribe(
                {
                    if (null == it) callback(0)
                    else callback(it)
                },
                {
                    throwableCallBack(it)
                }
            )
    }

    private object CartMapper {
        /**
         * Both status mappers behave alike: a false status becomes an Exception carrying the
         * server message, so it reaches throwableCallBack.
         */
        object IncreaseStatusMapper : Function<HttpResponse<Any>, Boolean> {
            override fun apply(t: HttpResponse<Any>): Boolean {
                if (!t.status) {
                    throw Exception(t.message)
                }
                return t.status
            }
        }

        object DecreaseStatusMapper : Function<HttpResponse<Any>, Boolean> {
            override fun apply(t: HttpResponse<Any>): Boolean {
                if (!t.status) {
                    throw Exception(t.message)
                }
                return t.status
            }
        }

        object CartCountMapper: Function<HttpResponse<Long>, Long?> {
            override fun apply(t: HttpResponse<Long>): Long? {
                if (!t.status) {
                    throw Exception(t.message)
                }
                // A true status with no entry is reported as 0.
                return t.entry ?: 0L
            }
        }
    }

    /**
     * Each read creates a new API service and repository, so no state is shared between calls.
     */
    private val repository: ShoppingCartRepository
        get() {
            val api = Retrofit2Helper.instance.createApiService(ShoppingCartApi::class.java)
            return ShoppingCartRepository(api)
        }
}
