/*
 * View model base that reports UI events through LiveData for a hosting fragment to observe:
 * loading drives a progress dialog and toastMessage drives toasts. Every update uses postValue, so
 * it may come from any thread, and only the latest value posted before delivery reaches observers.
 * String, drawable and color helpers read from the Application context. Error helpers format the
 * stack trace and report it with a tag that separates toasted errors from silent ones.
 */
package com.lorsato.salmon.base

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.lorsato.jlbase.base.BaseViewModel
import com.lorsato.salmon.R
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.utils.ExceptionFormatter
import com.lorsato.trace.TraceManager

open class CBaseViewModel(application: Application) : BaseViewModel(application) {
    val loading = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()

    protected fun hideLoading() {
        loading.postValue(false)
    }

    protected fun showToastResource(messageId: Int) {
        toastMessage.postValue(getString(messageId))
    }

    /**
     * String.format here uses the default locale and the resource's placeholders.
     */
    protected fun formatString(messageId: Int, vararg objects: Any?): String {
        return String.format(getApplication<Application>().getString(messageId), *objects)
    }

    protected fun handleThrowable(throwable: Throwable) {
        showToast(getString(R.string.network_error))
        TraceManager.reportExceptionCommon(ExceptionFormatter.formatStackTrace(throwable), "toastThrowable")
    }

    protected fun reportThrowable(throwable: Throwable) {
        TraceManager.reportExceptionCommon(ExceptionFormatter.formatStackTrace(throwable), "silentThrowable")
    }

    protected fun getString(messageId: Int): String {
        return getApplication<Application>().getString(messageId)
    }

    protected fun showLoading() {
        loading.postValue(true)
    }

    /**
     * Null messages are dropped here, while the fragment turns a null it receives into a fallback
     * text.
     */
    protected fun showToast(message: String?) {
        if (message != null) {
            toastMessage.postValue(message)
        }
    }

    /**
     * Both must hold: a true status with a null entry still counts as failure.
     */
    protected fun isSuccess(response: HttpResponse<*>): Boolean {
        return response.status && response.entry != null
    }

    /**
     * On failure it shows the response message (nothing when that is null) and returns false.
     */
    protected fun checkResponse(response: HttpResponse<*>): Boolean {
        val success = isSuccess(response)
        if (!success) {
            showToast(response.message)
        }
        return success
    }

    protected fun getDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(getApplication<Application>(), drawableId)
    }

    protected fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(getApplication<Application>(), colorId)
    }
}
