package com.lorsato.salmon.home.model

import com.lorsato.salmon.R

/**
 * Same fields as ExhibitionPartGoodsModel, with its own layout and listener.
 */
class ExhibitionPartGoodsFirstModel : IHomeModelType {

    var pitemId = 0L
    var sellOut = false //是否已售罄
    var goodsIconUrl = "" //商品图
    var goodsTitle = "" //商品标题
    var goodsPrice = "" //商品价格

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_SINGLE

    override val viewType: Int
        get() = R.layout.home_item_exhibition_part_first_goods

    interface OnItemEventListener {
        fun onfirstGoodsItemClick(model: ExhibitionPartGoodsFirstModel)
    }
}
