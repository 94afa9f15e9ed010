/*
 * Fragment base that turns a CBaseViewModel's toast and loading LiveData into toasts and a loading
 * dialog. View models obtained through getViewModel or getViewModelOfActivity are passed to
 * observeVm before being returned. observeVm observes with the fragment as lifecycle owner, so
 * updates are delivered only while the fragment is started. The dialog is built lazily on the
 * first show or hide.
 */
package com.lorsato.salmon.base

import android.os.Bundle
import androidx.lifecycle.Observer
import com.lorsato.jlbase.base.BaseFragment
import com.lorsato.jlbase.base.BaseViewModel
import com.lorsato.salmon.R
import com.lorsato.salmon.widget.LoadingDialog
import com.lorsato.utils.view.ToastUtil

open class CBaseFragment : BaseFragment() {

    /**
     * Built on first use and needs the fragment attached at that moment, because activity!! throws
     * when it is null.
     */
    private val loadingDialog by lazy { LoadingDialog(activity!!) }

    private fun observeVm(model: BaseViewModel) {
        // Other BaseViewModel types are returned without any observers.
        if (model is CBaseViewModel) {
            model.toastMessage.observe(this, Observer {
                showToast(it)
            })
            model.loading.observe(this, Observer {
                // A null value, as before anything is posted, leaves the dialog as it is.
                if (it != null) {
                    if (it) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            })
        }
    }

    override fun <T : BaseViewModel> getViewModel(modelClass: Class<T>): T {
        val viewModel = super.getViewModel(modelClass)
        observeVm(viewModel)
        return viewModel
    }

    // Does not call super, so no instance state is saved
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun <T : BaseViewModel> getViewModelOfActivity(modelClass: Class<T>): T {
        val viewModel = super.getViewModelOfActivity(modelClass)
        observeVm(viewModel)
        return viewModel
    }

    fun hideLoading() {
        loadingDialog.dismiss()
    }

    fun showLoading() {
        showLoading(R.string.loading_words)
    }

    fun showToast(messageId: Int) {
        ToastUtil.show(requireActivity(), messageId)
    }

    fun showToast(message: String?) {
        // A null message still shows a toast, using the fallback text.
        ToastUtil.show(requireActivity(), message ?: "error")
    }

    fun showLoading(messageStringId: Int) {
        loadingDialog.setMessage(resources.getString(messageStringId))
        loadingDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
