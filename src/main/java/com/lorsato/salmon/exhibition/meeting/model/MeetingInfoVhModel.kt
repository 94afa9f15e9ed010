/*
 * Mutable display state for the full-span header item, holding a countdown value and a
 * showCountDown flag.
 */
package com.lorsato.salmon.exhibition.meeting.model

import com.lorsato.salmon.exhibition.R
import com.lorsato.widget.countdown.OnCountdownEndListener

class MeetingInfoVhModel(
    var name: String = "",
    var desc: String = "",
    var imageUrl: String = "",
    var logoUrl: String = "",
    var sentenceTitle: String = "",
    var countDownTime: Long = 0,
    var showCountDown: Boolean = false,
    var endTimeDesc: String = "",
) : IMeetingVhModelType {

    override val viewType = R.layout.exhibition_meeting_info

    override val spanSize = IMeetingVhModelType.SPAN_SIZE_FULL

    /**
     * Adds no methods, so implementers only handle the countdown end callback of
     * OnCountdownEndListener.
     */
    interface OnItemEventListener : OnCountdownEndListener

}
