/*
 * Supplies a transformer that subscribes an Observable on the IO scheduler and delivers its items
 * on the Android main thread.
 */
package com.lorsato.jlbase.http

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SwitchSchedulers {

    @JvmStatic
    fun <T> getSchedulerObservable(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}
