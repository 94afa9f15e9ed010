/*
 * Alipay payment callback handed over by gotoAliPay, with both success and failure ignored.
 */
package com.lorsato.salmon.webview.ui

import com.lorsato.alipay.PayCallback

/**
 * 作用:支付宝支付回调类
 *
 *
 */
class AlipayCallback : PayCallback {
    override fun onPaySuccess() {
    }

    override fun onPayFailure(errCode: String) {
    }
}
