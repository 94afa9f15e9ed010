/*
 * Agreement row model; agree defaults to true, and its listener handles agree and protocol taps.
 */
package com.lorsato.salmon.order.model

import com.lorsato.salmon.R

class ConfirmProtocolVhModel(
    var agree: Boolean = true
) : IOrderModel {

    override val viewType: Int
        get() = R.layout.order_confirm_protocol

    interface OnItemEventListener {
        fun onAgreeClick()
        fun onProtocolClick()
    }
}
