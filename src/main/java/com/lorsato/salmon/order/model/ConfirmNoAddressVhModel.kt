/*
 * Stateless row model; its listener only reports an add-address tap.
 */
package com.lorsato.salmon.order.model

import com.lorsato.salmon.R

class ConfirmNoAddressVhModel : IOrderModel {

    override val viewType: Int
        get() = R.layout.order_confirm_no_address

    interface OnItemEventListener {
        fun onAddAddressClick()
    }
}
