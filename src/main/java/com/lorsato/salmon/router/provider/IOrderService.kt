/*
 * Declares an ARouter provider that checks an order. An OrderCheckBean nests ExhibitionBeans, and
 * each of those holds pairs of item id and quantity. checkOrder reports a Boolean or a Throwable
 * through callbacks and may return a null Disposable.
 */
package com.lorsato.salmon.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.disposables.Disposable
import java.io.Serializable

/**
 * Des: 订单接口
 */
interface IOrderService : IProvider {

    class OrderCheckBean : Serializable {
        var openId: String = ""

        /**
         * The list reference is read-only, so callers fill it with add instead of replacing it,
         * and the same holds for itemInfoList.
         */
        val exhibitionCheckList = mutableListOf<ExhibitionBean>()
    }

    class ExhibitionBean : Serializable {
        /**
         * 活动id
         */
        var exhibitionId = 0L
        /**
         * 购物车信息
         */
        val itemInfoList = mutableListOf<ExhibitionItemBean>()
    }

    /**
     * itemNum is a Long quantity that defaults to 0, like itemId.
     */
    class ExhibitionItemBean : Serializable {
        /**
         * 商品id
         */
        var itemId = 0L
        /**
         * 商品数量
         */
        var itemNum = 0L
    }


    /**
     * The returned Disposable may be null, so check it before disposing.
     */
    fun checkOrder(param: OrderCheckBean,
                   success: (success: Boolean) -> Unit,
                   throwable: (throwable: Throwable) -> Unit): Disposable?
}
