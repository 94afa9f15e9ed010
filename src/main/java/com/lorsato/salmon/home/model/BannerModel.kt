package com.lorsato.salmon.home.model

/**
 * One banner page; linkId is set for linkType 1 and 7, linkUrl for the others.
 */
class BannerModel {

    var bannerUrl = "" //轮播图
    var linkUrl = ""
    var linkId = 0L
    var iconId = 0L
    var linkType = 0
    var backgroundColor: String? = "" //背景色

    interface OnItemEventListener {
        fun onBannerItemClick(model: BannerModel)

        /**
         * color is the blend of the current and next banners' backgroundColor.
         */
        fun onBannerScrolled(color: Int)
    }
}
