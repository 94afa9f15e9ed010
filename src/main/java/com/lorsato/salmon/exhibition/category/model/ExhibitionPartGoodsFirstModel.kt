/*
 * Display state for the first goods cell of a park row, with its text already prepared as strings,
 * plus a listener interface that receives the clicked model.
 */
package com.lorsato.salmon.exhibition.category.model

import com.lorsato.salmon.R

class ExhibitionPartGoodsFirstModel : ICategoryModelType {

    var pitemId = 0L
    var sellOut = false //是否已售罄
    var goodsIconUrl = "" //商品图
    var goodsTitle = "" //商品标题
    var goodsPrice = "" //商品价格

    override val viewType: Int
        get() = R.layout.category_item_exhibition_part_first_goods

    interface OnItemEventListener {
        fun onfirstGoodsItemClick(model: ExhibitionPartGoodsFirstModel)
    }
}
