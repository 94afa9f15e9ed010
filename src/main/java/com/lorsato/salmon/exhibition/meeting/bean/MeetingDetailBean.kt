/*
 * Park detail data and nested config; every field defaults to null or zero.
 */
package com.lorsato.salmon.exhibition.meeting.bean

class MeetingDetailBean(
    val exhibitionParkConfigObj: MeetingExhibitionParkConfigObjBean? = null,
    val exhibitionParkName: String? = null,
    val exhibitionParkType: Int = 0,
    val gmtEnd: Long = 0
)
