/*
 * Row model with exhibition description and commission text, typed by its layout id.
 */
package com.lorsato.salmon.order.model

import com.lorsato.salmon.R

class ConfirmExhibitionBottomVhModel(
    var exhibitionDesc: String = "",
    var commission: String = ""
) : IOrderModel {

    override val viewType: Int
        get() = R.layout.order_confirm_exhibition_bottom
}
