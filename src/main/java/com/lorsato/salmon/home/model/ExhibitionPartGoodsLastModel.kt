package com.lorsato.salmon.home.model

import com.lorsato.salmon.R

/**
 * The "find more" cell; carries only the exhibition to open.
 */
class ExhibitionPartGoodsLastModel : IHomeModelType {

    var exhibitionParkId = 0L

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_SINGLE

    override val viewType: Int
        get() = R.layout.home_item_exhibition_part_last_goods

    interface OnItemEventListener {
        fun onFindMoreItemClick(model: ExhibitionPartGoodsLastModel)
    }
}
