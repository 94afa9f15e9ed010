/*
 * Display state for one exhibition park row, with its nested goods cells, countdown values, ids
 * and a row click listener.
 */
package com.lorsato.salmon.exhibition.category.model

import com.lorsato.salmon.R

class ExhibitionPartModel : ICategoryModelType {

    var exhibitionParkId = 0L //展场id
    var exhibitionBgUrl = "" //展场背景图
    var exhibitionParkName = "" //展场标题
    /**
     * Typed as ICategoryModelType, so first, regular and trailing goods cells can be mixed in one
     * list.
     */
    var exhibitionParkGoodsList: List<ICategoryModelType> = ArrayList() //展场商品信息
    var exhibitionType = 0
    var endTimeDesc = ""//结束文案
    var countDown = 0L //倒计时
    var showCountDown = false
    var marketCategoryId = 0L
    var categoryId = 0L



    override val viewType: Int
        get() = R.layout.category_item_exhibition_part

    interface OnItemEventListener {
        fun onExhibitionParkItemClick(model: ExhibitionPartModel)
    }
}
