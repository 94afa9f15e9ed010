/*
 * Totals and payment-choice row: formatted total and balance strings, a balance toggle, WeChat and
 * Alipay flags defaulting to WeChat, a Long useBalance, and a listener for three taps.
 */
package com.lorsato.salmon.order.model

import com.lorsato.salmon.R

class ConfirmStatisticsVhModel(
    var totalPrice: String = "",
    var balance: String = "",
    var useBalanceDesc: String = "",
    var selectBalance: Boolean = true,
    var useWechat: Boolean = true,
    var useAlipay: Boolean = false,
    var useBalance: Long = 0L
) : IOrderModel {

    override val viewType: Int
        get() = R.layout.order_confirm_statistics

    interface OnItemEventListener {
        fun onBalanceClick()

        fun onWechatClick()

        fun onAlipayClick()
    }
}
