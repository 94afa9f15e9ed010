/*
 * Page-level data holder that nests the item, the park info and two String-keyed maps, with every
 * field nullable and null by default.
 */
package com.lorsato.salmon.exhibition.goods.bean

/**
 * GoodsDetailBean wraps this; wxhcItemDetailMap values are AttrGoodsBean and inventoryMap values
 * are Long.
 */
class WxhcPitemForPageBean(
    val attribute1: List<String>? = null,
    val attribute2: List<String>? = null,
    val wxhcItemDetailMap: HashMap<String, AttrGoodsBean>? = null,
    val inventoryMap: HashMap<String, Long>? = null,
    val wxhcPitem: WxhcPitemBean? = null,
    val exhibitionParkInfoForDetailPage: ExhibitionParkInfoForDetailPageBean? = null,
    val wxhcElectronicCertificate: String? = null)
