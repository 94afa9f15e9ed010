/*
 * Collects Rx subscriptions passed to addDisposable and disposes them all when the model is
 * cleared.
 */
package com.lorsato.jlbase.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        // Once disposed, the composite also disposes anything added to it later.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
