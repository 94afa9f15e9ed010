package com.lorsato.salmon.home.model

import com.lorsato.salmon.R

/**
 * One cell of the two-column chosen goods grid; the margins keep the gap between columns.
 */
class ChosenGoodsModel : IHomeModelType {

    var pitemId = 0L
    var goodsIconUrl = "" //商品图
    var goodsTitle = "" //商品标题
    var goodsPrice = "" //商品价格
    var goodsOriginPrice = "" //原价
    var earnMoney = "" //可赚
    var sellOut = false //是否已售罄
    var vipUser = false
    var marginLeft = 0
    var marginRight = 0

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_SINGLE

    override val viewType: Int
        get() = R.layout.home_item_chosen_goods

    interface OnItemEventListener {
        fun onGoodsItemClick(model: ChosenGoodsModel)
    }
}
