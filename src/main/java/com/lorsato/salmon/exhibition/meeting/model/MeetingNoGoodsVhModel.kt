/*
 * Stateless full-span item whose only data is its no-goods layout as view type.
 */
package com.lorsato.salmon.exhibition.meeting.model

import com.lorsato.salmon.exhibition.R

class MeetingNoGoodsVhModel : IMeetingVhModelType {

    override val viewType = R.layout.exhibition_meeting_no_goods

    override val spanSize = IMeetingVhModelType.SPAN_SIZE_FULL

}
