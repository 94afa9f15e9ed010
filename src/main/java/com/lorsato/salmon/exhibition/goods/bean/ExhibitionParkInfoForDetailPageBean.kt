/*
 * Data holder whose fields default to zero or null when omitted.
 */
package com.lorsato.salmon.exhibition.goods.bean

class ExhibitionParkInfoForDetailPageBean(
    val gmtEnd: Long = 0,
    val exhibitionParkType: Int = 0,
    val exhibitionParkConfigObj: ExhibitionParkRuleObjBean? = null
)
