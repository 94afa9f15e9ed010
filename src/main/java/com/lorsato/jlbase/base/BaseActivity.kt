/*
 * Gives activities a helper that fetches a BaseViewModel scoped to the activity and registers it
 * as an observer of the activity's lifecycle.
 */
package com.lorsato.jlbase.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

open class BaseActivity : AppCompatActivity() {

    protected open fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        val viewModel = ViewModelProviders.of(this).get(modelClass)
        lifecycle.addObserver(viewModel)
        return viewModel
    }
}
