/*
 * Branding and text for a park; each field is nullable and defaults to null.
 */
package com.lorsato.salmon.exhibition.meeting.bean

class MeetingExhibitionParkConfigObjBean(
    val brandLogo: String? = null,
    val brandName: String? = null,
    val homepageBanner : String? = null,
    val introdu: String? = null,
    val oneSentenceTitle: String? = null
)
