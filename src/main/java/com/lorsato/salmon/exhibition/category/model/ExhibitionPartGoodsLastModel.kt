package com.lorsato.salmon.exhibition.category.model

import com.lorsato.salmon.R

/**
 * Carries only exhibitionParkId, which reaches onFindMoreItemClick through the model.
 */
class ExhibitionPartGoodsLastModel : ICategoryModelType {

    var exhibitionParkId = 0L


    override val viewType: Int
        get() = R.layout.layout_exhibition_part_goods_last_item

    interface OnItemEventListener {
        fun onFindMoreItemClick(model: ExhibitionPartGoodsLastModel)
    }
}
