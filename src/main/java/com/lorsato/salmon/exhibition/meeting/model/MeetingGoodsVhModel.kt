/*
 * Mutable display state for one single-span goods item; prices and profit are kept as ready-made
 * strings rather than numbers.
 */
package com.lorsato.salmon.exhibition.meeting.model

import com.lorsato.salmon.exhibition.R

class MeetingGoodsVhModel(
    var pitemId: Long = 0,
    var parkId: Long = 0,
    var name: String = "",
    var realPrice: String = "",
    var originPrice: String = "",
    var profit: String = "",
    var imageUrl: String = "",
    var saleDesc: String = "",
    var showDesc: Boolean = false,
    var marginStart: Int = 0,
    var member: Boolean = true,
) : IMeetingVhModelType {

    override val viewType = R.layout.exhibition_meeting_goods_item

    override val spanSize = IMeetingVhModelType.SPAN_SIZE_SINGLE

    /**
     * A goods click passes only the pitemId, while a cart click passes the whole model.
     */
    interface OnItemEventListener {

        fun onGoodsClick(pitemId: Long)

        fun onCartClick(goods: MeetingGoodsVhModel)

    }

}
