/*
 * Holds one invalid goods row's name, picture, text and corner radius with its park and item ids,
 * and binds it to the invalid-goods layout.
 */
package com.lorsato.salmon.shoppingcart.model

import com.lorsato.salmon.R

/**
 * 失效商品
 */
class ShoppingCartInvalidGoodsVhModel(
        var goodsName: String = "",
        var goodsUrl: String = "",
        var desc: String = "",
        var bottomRadius: Int = 0,
        var exhibitionParkId: Long = 0,
        var itemId: Long = 0
) : IShoppingCartModelType {

    override val viewType: Int
        get() = R.layout.shopping_cart_item_invalid_goods

}
