package com.lorsato.salmon.home.model

import com.lorsato.salmon.R

/**
 * parkId is set for iconType 1 (exhibition), categoryId for the others.
 */
class ExhibitionIconModel : IHomeModelType {

    var iconUrl = "" //图标
    var iconName = ""
    var iconType = 0
    var parkId = 0L
    var categoryId: ArrayList<Long> = ArrayList()

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_SINGLE

    override val viewType: Int
        get() = R.layout.home_item_exhibition_icon

    interface OnItemEventListener {
        fun onExhibitionIconItemClick(model: ExhibitionIconModel)
    }
}
