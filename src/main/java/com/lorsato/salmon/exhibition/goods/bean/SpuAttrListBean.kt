/*
 * Name/value string pair, both nullable; WxhcPitemBean holds these in spuAttrList.
 */
package com.lorsato.salmon.exhibition.goods.bean

class SpuAttrListBean(
    val attrName: String? = null,
    val attrValue: String? = null
)
