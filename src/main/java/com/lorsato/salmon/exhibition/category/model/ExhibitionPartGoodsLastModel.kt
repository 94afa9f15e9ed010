/*
 * Trailing find-more cell of a park row. It keeps only the park id, so the click listener can read
 * that id back from the model.
 */
package com.lorsato.salmon.exhibition.category.model

import com.lorsato.salmon.R

class ExhibitionPartGoodsLastModel : ICategoryModelType {

    var exhibitionParkId = 0L


    override val viewType: Int
        get() = R.layout.category_item_exhibition_part_last_goods

    interface OnItemEventListener {
        fun onFindMoreItemClick(model: ExhibitionPartGoodsLastModel)
    }
}
