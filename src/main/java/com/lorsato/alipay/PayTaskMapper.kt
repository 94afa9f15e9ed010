/*
 * Runs the synchronous PayTask.payV2 call as the flatMap step of AlipayHelper's stream, on
 * whichever thread subscribeOn picked.
 */
package com.lorsato.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 将调用[PayTask.payV2]转换为[Observable]
 */
internal class PayTaskMapper(
    private val activity: Activity,
    private val payString: String
) : Function<String, Observable<Map<String, String>>> {

    override fun apply(it: String): Observable<Map<String, String>> {
        // Ignores the incoming value and pays with the constructor's payString; AlipayHelper
        // passes the same string to both.
        return Observable.just(PayTask(activity).payV2(payString, true))
    }

}
