package com.lorsato.salmon.home.model

import com.lorsato.salmon.R

/**
 * Holds no data; the title row above the chosen goods.
 */
class ChosenGoodsTabModel : IHomeModelType {

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_FULL

    override val viewType: Int
        get() = R.layout.home_chosen_goods_title_tag
}
