/*
 * Display state for a regular goods cell. It has the same fields as the first-goods model but its
 * own layout and listener, so the adapter sees a distinct view type.
 */
package com.lorsato.salmon.exhibition.category.model

import com.lorsato.salmon.R

class ExhibitionPartGoodsModel : ICategoryModelType {

    var pitemId = 0L
    var sellOut = false //是否已售罄
    var goodsIconUrl = "" //商品图
    var goodsTitle = "" //商品标题
    var goodsPrice = "" //商品价格

    override val viewType: Int
        get() = R.layout.category_item_exhibition_part_goods

    interface OnItemEventListener {
        fun onGoodsItemClick(model: ExhibitionPartGoodsModel)
    }
}
