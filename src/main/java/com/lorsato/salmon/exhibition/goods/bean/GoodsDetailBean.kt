/*
 * Wraps a single optional WxhcPitemForPageBean, so readers must handle null.
 */
package com.lorsato.salmon.exhibition.goods.bean

class GoodsDetailBean(
    val wxhcPitemForPage: WxhcPitemForPageBean? = null
)
