/*
 * Nested as exhibitionParkConfigObj inside ExhibitionParkInfoForDetailPageBean; both fields
 * default to zero.
 */
package com.lorsato.salmon.exhibition.goods.bean

class ExhibitionParkRuleObjBean(
    val status:Int = 0,
    val gmtTimingChange2Online:Long = 0
)
