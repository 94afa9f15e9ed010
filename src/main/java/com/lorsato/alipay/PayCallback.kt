/*
 * Payment outcome callback, which PayResultConsumer calls on the main thread.
 */
package com.lorsato.alipay

interface PayCallback {

    fun onPaySuccess()  //支付成功

    fun onPayFailure(status: String)  //支付失败

}
