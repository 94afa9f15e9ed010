/*
 * Full-width home grid row holding the banner pages, drawn with the home_viewpager_banner layout.
 */
package com.lorsato.salmon.home.model

import com.lorsato.salmon.R

class BannerListModel : IHomeModelType {

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_FULL

    override val viewType: Int
        get() = R.layout.home_viewpager_banner

    val bannerList: MutableList<BannerModel> = mutableListOf()
}
