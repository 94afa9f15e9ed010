package com.lorsato.salmon.home.model

import com.lorsato.salmon.R

/**
 * linkId is set for linkType 1 and 7, linkUrl for the others.
 */
class AdModel : IHomeModelType {

    var adBkg = "" //广告图
    var linkUrl = ""
    var linkType = 0
    var linkId = 0L

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_FULL

    override val viewType: Int
        get() = R.layout.home_item_ad

    interface OnItemEventListener {
        fun onAdItemClick(model: AdModel)
    }
}
