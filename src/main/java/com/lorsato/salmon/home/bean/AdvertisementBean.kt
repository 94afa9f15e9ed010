package com.lorsato.salmon.home.bean

/**
 * One advertisement slot; only its details are read.
 */
class AdvertisementBean(
    val advertisementDetail: List<AdvertisementDetailBean> = ArrayList()
)
