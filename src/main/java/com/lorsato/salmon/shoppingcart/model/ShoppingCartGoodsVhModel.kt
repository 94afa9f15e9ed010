/*
 * Holds the display state of one valid goods row in the cart and binds it to the goods row layout.
 * All fields are var with defaults, so a row can be built empty and then filled or changed in
 * place; minus starts disabled and plus enabled. Texts are kept as strings for display, while
 * count, ids, stock and price stay as Longs. The nested listener gets plus, minus, select and
 * detail clicks.
 */
package com.lorsato.salmon.shoppingcart.model

import com.lorsato.salmon.R

/**
 * 购物车商品
 */
class ShoppingCartGoodsVhModel(
        /**
         * 商品名
         */
        var goodsName: String = "",
        /**
         * 商品图片
         */
        var goodsUrl: String = "",
        /**
         * 商品属性列表
         */
        var attribute: String = "",
        /**
         * 价格
         */
        var itemPriceText: String = "",
        /**
         * 市场价
         */
        var itemOriginPriceText: String = "",
        /**
         * 商品数量
         */
        var itemNumDesc: String = "",
        var itemNum: Long = 0,

        /**
         * 减一是否可点
         */
        var minusEnable: Boolean = false,
        /**
         * 加一是否可点
         */
        var plusEnable: Boolean = true,
        /**
         * 选择
         */
        var select: Boolean = false,
        /**
         * 未选择
         */
        var notSelect: Boolean = false,
        /**
         * 处于最后一个时给底部加圆角
         */
        var bottomRadius: Int = 0,
        /**
         * 限量信息是否显示
         */
        var showQuota: Boolean = false,
        var quotaDesc: String = "",

        /**
         * 配套商品矩阵ID
         */
        var pItemId: Long = 0,
        /**
         * 配套商品Id
         */
        var itemId: Long = 0,
        /**
         * 现场ID
         */
        var exhibitionId: Long = 0,
        /**
         * 库存
         */
        var inventory: Long = 0,

        var shPrice: Long = 0

) : IShoppingCartModelType {

    /**
     * The layout resource id also serves as the view type.
     */
    override val viewType: Int
        get() = R.layout.shopping_cart_item_goods

    interface OnItemEventListener {
        /**
         * Gets the whole row model, which carries itemNum, inventory and the ids that a count
         * change needs.
         */
        fun onIncreaseClick(goodsVhModel: ShoppingCartGoodsVhModel)

        fun onReduceClick(goodsVhModel: ShoppingCartGoodsVhModel)

        fun onSelect(goodsVhModel: ShoppingCartGoodsVhModel)

        /**
         * Only the item id is passed here, not the row model.
         */
        fun gotoGoodsDetail(itemId: Long)
    }
}
