/*
 * Goods entry: ids, inventory and prices held as Long default to zero, strings to null.
 */
package com.lorsato.salmon.exhibition.meeting.bean

class MeetingGoodsBean(
    val exhibitionParkId: Long = 0,
    val inventory: Long = 0,
    val minFeeFrom1Fans: Long = 0,
    val minOriginPrice: Long = 0,
    val minShPrice: Long = 0,
    val name: String? = null,
    val pitemId: Long = 0,
    val headPictureUrl: String? = null
)
