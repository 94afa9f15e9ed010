/*
 * Drops errors from the payment stream without calling any callback.
 */
package com.lorsato.alipay

import io.reactivex.functions.Consumer

internal object ErrorIgnoringConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        //忽略支付过程中的错误
    }

}
