/*
 * Stateless bottom description item using its own layout as view type and the full span size.
 */
package com.lorsato.salmon.exhibition.meeting.model

import com.lorsato.salmon.exhibition.R

class MeetingBottomVhModel : IMeetingVhModelType {

    override val viewType = R.layout.exhibition_bottom_desc_layout

    override val spanSize = IMeetingVhModelType.SPAN_SIZE_FULL

}
