/*
 * Starts an Alipay payment. The pay string goes through PayTaskMapper on the io scheduler,
 * PayResultConsumer gets the result map on the main thread, and ErrorIgnoringConsumer takes any
 * error.
 */
package com.lorsato.alipay

import android.annotation.SuppressLint
import android.app.Activity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object AlipayHelper {

    /**
     * 支付宝支付
     * @param payString 支付字符串
     * @param activity 当前activity
     * @param callback 接口的回调
     */
    @SuppressLint("CheckResult")
    fun payWithAlipay(payString: String, activity: Activity, callback: PayCallback?) {
        Observable.just(payString)
            .flatMap(PayTaskMapper(activity, payString))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()) //指定被观察在哪个线程中执行
            .observeOn(AndroidSchedulers.mainThread())      //指定观察在哪个线程中执行
            .subscribe(PayResultConsumer(callback), ErrorIgnoringConsumer)
    }

}
