package com.lorsato.salmon.home.bean

/**
 * linkUrl holds an id for linkType 1 (exhibition) and 7 (goods), else a web address.
 */
class AdvertisementDetailBean(
    val compomentUrl: String? = null,//广告图
    val linkType: Int = 0,
    val linkUrl: String? = null,
    val iconId: Long = 0L,
    val backgroundColor: String? = null//背景色 #RRGGBB
)
