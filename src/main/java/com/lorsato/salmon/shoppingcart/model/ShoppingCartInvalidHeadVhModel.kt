/*
 * Holds the header above invalid goods, with the count kept as a string; its listener takes a
 * single clear-all event.
 */
package com.lorsato.salmon.shoppingcart.model

import com.lorsato.salmon.R

/**
 * 失效头部
 */
class ShoppingCartInvalidHeadVhModel(
        /**
         * 失效商品数
         */
        var invalidGoodsNum:String = ""

) : IShoppingCartModelType {

    override val viewType: Int
        get() = R.layout.shopping_cart_item_invalid_goods_head

    interface OnItemEventListener {
        fun onCleanAllInvalidGoods()
    }
}
