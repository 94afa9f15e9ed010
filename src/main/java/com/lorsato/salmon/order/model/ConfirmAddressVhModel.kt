/*
 * Address row model for the order-confirm list, typed by R.layout.order_confirm_address; it holds
 * receiver and region fields, and its listener reports deliveryAddressId when editing is tapped.
 */
package com.lorsato.salmon.order.model

import com.lorsato.salmon.R

class ConfirmAddressVhModel(
    var name: String = "",
    var showTel: String = "",
    var tel: String = "",
    var address: String = "",
    var partAddress: String = "",
    var provinceCode: Long = 0L,
    var cityCode: Long = 0L,
    var areaCode: Long = 0L,
    var deliveryAddressId: Long = 0L
) : IOrderModel {

    override val viewType: Int
        get() = R.layout.order_confirm_address

    interface OnItemEventListener {
        fun onEditAddressClick(deliveryAddressId: Long)
    }
}
