/*
 * Data holder nested in WxhcPitemForPageBean as wxhcPitem, where attribute2 is its only
 * reassignable property. Numeric fields default to zero, but spuStatus and pitemStatus default to
 * -1, so an absent status stays distinct from a real zero.
 */
package com.lorsato.salmon.exhibition.goods.bean

class WxhcPitemBean(
    val exhibitionParkId: Long = 0,
    val headPictures: List<String>? = null,
    val spuName: String? = null,
    val maxOriginPrice: Long = 0L,
    val minOriginPrice: Long = 0L,
    val maxShPrice: Long = 0L,
    val minShPrice: Long = 0L,
    val maxFeeFrom1Fans: Long = 0L,
    val minFeeFrom1Fans: Long = 0L,
    val attribute1: String? = null,
    var attribute2: String? = null,
    val spuAttrList: List<SpuAttrListBean>? = null,
    val pitemId: Long = 0,
    val preheatPitem: Boolean = false,
    val canSaleTime: Long = 0L,
    val quota: Long = 0,
    val gmtFlashSaleStart: Long = 0L,
    val gmtFlashSaleEnd: Long = 0L,
    val spuStatus: Int = -1,
    val pitemStatus: Int = -1
)
