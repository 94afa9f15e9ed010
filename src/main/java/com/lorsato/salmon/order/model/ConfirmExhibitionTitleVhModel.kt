/*
 * Row model carrying only an exhibition name, typed by its layout id.
 */
package com.lorsato.salmon.order.model

import com.lorsato.salmon.R

class ConfirmExhibitionTitleVhModel(
    var exhibitionName: String = ""
) : IOrderModel {

    override val viewType: Int
        get() = R.layout.order_confirm_exhibition_title
}
