/*
 * Row model for one item; all values, including price and count, are preformatted strings.
 */
package com.lorsato.salmon.order.model

import com.lorsato.salmon.R

class ConfirmExhibitionItemVhModel(
    var icon: String = "",
    var title: String = "",
    var sku: String = "",
    var price: String = "",
    var count: String = ""
) : IOrderModel {

    override val viewType: Int
        get() = R.layout.order_confirm_exhibition_item
}
