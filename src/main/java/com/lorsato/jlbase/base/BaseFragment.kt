/*
 * Fetches BaseViewModels scoped to the fragment or to its host activity, and registers each with
 * the fragment's lifecycle.
 */
package com.lorsato.jlbase.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

open class BaseFragment : Fragment() {

    open fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        val viewModel = ViewModelProviders.of(this).get(modelClass)
        lifecycle.addObserver(viewModel)
        return viewModel
    }

    open fun <T : BaseViewModel> getViewModelOfActivity(modelClass: Class<T>): T {
        // requireActivity throws while the fragment is detached, and the model returned is shared
        // with everything else using that activity.
        val viewModel = ViewModelProviders.of(requireActivity()).get(modelClass)
        lifecycle.addObserver(viewModel)
        return viewModel
    }
}
