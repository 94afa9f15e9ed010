/*
 * Turns the result map from the pay task into one PayCallback call, chosen by its resultStatus
 * entry.
 */
package com.lorsato.alipay

import io.reactivex.functions.Consumer

internal class PayResultConsumer(private val callback: PayCallback?) : Consumer<Map<String, String>> {

    override fun accept(map: Map<String, String>) {
        val resultStatus = map["resultStatus"]
        // If the map has no resultStatus, neither method runs; a null callback also drops the
        // result.
        if (resultStatus != null) {
            if ("9000" == resultStatus) {
                //支付成功的逻辑
                callback?.onPaySuccess()
            } else {
                //支付失败的逻辑
                callback?.onPayFailure(resultStatus)
            }
        }
    }

}
