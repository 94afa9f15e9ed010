/*
 * Drives a data-bound screen that attaches a mobile number and verification code to the user held
 * in paramBean. The view fills mobile and mobileCode and calls refreshSubmitButton to restyle the
 * submit button. sendVerificationCode and bindAccount then start Rx requests through
 * LoginRepository on switched schedulers and register each subscription with addDisposable. Server
 * failures pass through checkStatus or checkStatusAndEntry, which either show an inline error by
 * toggling the error and text-color observables or fall back to a toast. paramBean must be
 * assigned before bindAccount runs.
 */
package com.lorsato.salmon.login.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.R
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.login.api.LoginApi
import com.lorsato.salmon.login.bean.UserInfoBean
import com.lorsato.salmon.login.repository.LoginRepository
import com.lorsato.salmon.login.service.AppUserInfoManager
import io.reactivex.functions.Consumer

class LoginBindViewModel(application: Application): CBaseViewModel(application) {

    /**
     * Built only on first use, so the Retrofit service is not created until a request is made.
     */
    private val loginRepository : LoginRepository by lazy { LoginRepository(Retrofit2Helper.instance.createApiService(LoginApi::class.java)) }
    val codeTextColor = ObservableInt()
    val mobileTextColor = ObservableInt()
    val submitBackground = ObservableField<Drawable>()
    val submitTextColor = ObservableInt()
    val submitEnabled = ObservableBoolean()

    val mobile = ObservableField<String>()
    val mobileCode = ObservableField<String>()

    val mobileErrorVisible = ObservableBoolean()
    val mobileError = ObservableField<String>()

    val codeErrorVisible = ObservableBoolean()
    val codeError = ObservableField<String>()

    val codeButtonEnabled = ObservableBoolean()

    /**
     * Must be set by the caller before bindAccount, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paramBean : UserInfoBean

    /**
     * Absolute end time in epoch milliseconds for the resend countdown; 0 means no countdown has
     * started.
     */
    val countdownEnd = ObservableLong(0)

    /**
     * Starts with the submit button disabled in its idle style and the code button enabled,
     * matching what refreshSubmitButton shows for empty inputs.
     */
    init {
        codeTextColor.set(getColor(R.color.common_text_45))
        mobileTextColor.set(getColor(R.color.common_text_00))
        submitBackground.set(getDrawable(R.drawable.btn_login_selector))
        submitTextColor.set(getColor(R.color.common_text_00))
        submitEnabled.set(false)

        mobile.set("")
        mobileCode.set("")
        mobileErrorVisible.set(false)
        codeErrorVisible.set(false)
        codeButtonEnabled.set(true)
    }

    /**
     * Returns false and shows the server message for any failed response; used as an Rx filter, so
     * a false result stops the success handler from running.
     */
    private fun checkStatus(response: HttpResponse<*>): Boolean {
        if (!response.status) {
            // Known response codes are shown under the matching input, others as a toast
            when (response.responseCode) {
                10105 -> showCodeError(true, response.message)

                102 -> showMobileError(true, response.message)

                10123 -> showMobileError(true, response.message)

                else -> showToast(response.message)
            }
            return false
        }
        return true
    }

    /**
     * Same routing as checkStatus, but a successful response with a null entry is also rejected;
     * that case falls to the else branch and shows a toast.
     */
    private fun checkStatusAndEntry(response: HttpResponse<*>): Boolean {
        if (!response.status || response.entry == null) {
            when (response.responseCode) {
                10105 -> showCodeError(true, response.message)

                102 -> showMobileError(true, response.message)

                10123 -> showMobileError(true, response.message)

                else -> showToast(response.message)
            }
            return false
        }
        return true
    }

    private fun getMobileValue(): String {
        return mobile.get() ?: ""
    }

    private fun getMobileCodeValue(): String {
        return mobileCode.get() ?: ""
    }

    /**
     * Accepts only an 11-character value that starts with "1", such as "1" followed by ten digits;
     * an empty or null field fails the length test.
     */
    private fun isMobileInvalid() =
            getMobileValue().isEmpty() || getMobileValue().length != 11 || !getMobileValue().startsWith("1")

    /**
     * Submit is enabled only when both fields are non-empty. For example, mobile "" and code
     * "1234" disable submit and hide the mobile error; two empty fields leave both errors as they
     * are.
     */
    fun refreshSubmitButton() {
        val mobileLength = getMobileValue().length
        val mobileCodeLength = getMobileCodeValue().length
        if (mobileLength > 0 && mobileCodeLength > 0) {
            submitBackground.set(getDrawable(R.drawable.btn_submit_selector))
            submitTextColor.set(getColor(R.color.common_text_ff))
            submitEnabled.set(true)
        } else {
            submitBackground.set(getDrawable(R.drawable.btn_login_selector))
            submitTextColor.set(getColor(R.color.common_text_00))
            submitEnabled.set(false)
            if (getMobileValue().isEmpty() && getMobileCodeValue().isNotEmpty()) {
                showMobileError(false, null)
            } else if (getMobileCodeValue().isEmpty() && getMobileValue().isNotEmpty()) {
                showCodeError(false, null)
            }
        }
    }

    fun enableCodeButton() {
        codeButtonEnabled.set(true)
    }

    /**
     * Mode 1 and mode 0 swap which of the two colors gets the 45 shade; any other value changes
     * nothing.
     */
    fun switchMode(mode: Int) {
        when (mode) {
            1 -> {
                mobileTextColor.set(getColor(R.color.common_text_45))
                codeTextColor.set(getColor(R.color.common_text_00))
            }

            0 -> {
                codeTextColor.set(getColor(R.color.common_text_45))
                mobileTextColor.set(getColor(R.color.common_text_00))
            }
        }
    }

    /**
     * Validates locally first, so an invalid number shows a toast and neither the callback nor the
     * request runs.
     */
    fun sendVerificationCode(callback : ()->Unit) {
        if (isMobileInvalid()) {
            showToastResource(R.string.global_invalid_mobile)
            return
        }

        callback.invoke()

        codeTextColor.set(getColor(R.color.common_text_00))
        mobileTextColor.set(getColor(R.color.common_text_00))

        // The button stays disabled until enableCodeButton is called; nothing in this class
        // re-enables it when the request fails.
        codeButtonEnabled.set(false)
        // 1000 * 60 gives a 60000 ms countdown, set before the request starts, so it runs even if
        // sending fails.
        countdownEnd.set(System.currentTimeMillis() + 1000 * 60)
        // The mobile string is passed as a Long, which is safe here because isMobileInvalid has
        // already rejected values that are not 11 characters starting with "1".
        addDisposable(loginRepository.sendAuthCode(getMobileValue().toLong())
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter { response ->
                    (response.status).also { if (!it) showToast(response.message) }
                }.subscribe({
                    response ->
                    showToast(getString(R.string.global_mobile_auth_ok))
                }, {
            showToast(getString(R.string.global_mobile_auth_failed))
            reportThrowable(it)
        }))
    }

    /**
     * Picks register or bindInviter from paramBean.firstLogin. On success it stores the user info
     * and calls success; transport errors are only reported.
     */
    fun bindAccount(success: () -> Unit) {
        codeTextColor.set(getColor(R.color.common_text_00))
        mobileTextColor.set(getColor(R.color.common_text_00))

        // Mobile must be numeric here, since toLong throws on an empty or non-digit value and no
        // validation runs in this method.
        paramBean.mobile = getMobileValue().toLong()
        paramBean.mobileCode = getMobileCodeValue()

        if (paramBean.firstLogin) {
            addDisposable(loginRepository.register(paramBean)
                    .compose(SwitchSchedulers.getSchedulerObservable())
                    .filter {
                        response ->
                        checkStatusAndEntry(response)
                    }.subscribe(
                            {
                                response ->
                                showToastResource(R.string.global_register_ok)

                                // Registration stores the user returned by the server, while the
                                // bind path stores the local paramBean instead.
                                AppUserInfoManager.instance.updateUserInfo(response.entry)

                                success.invoke()
                            },
                            {
                                e ->
                                reportThrowable(e)
                            }
                    )
            )
        } else {
            // Binds the phone to the existing openId without an inviter; a null openId is sent as
            // an empty string.
            addDisposable(loginRepository.bindInviter(inviterId = null, mobile = getMobileValue(), mobileCode = getMobileCodeValue(), openId = paramBean.openId ?: "")
                    .compose(SwitchSchedulers.getSchedulerObservable())
                    .filter {
                        response ->
                        checkStatus(response)
                    }.subscribe(
                            UserInfoSaveCallback(paramBean, this@LoginBindViewModel, success),
                            {
                                error ->
                                reportThrowable(error)
                            }
                    )
            )
        }
    }

    /**
     * Success handler for the bind path that saves the local bean, already carrying the entered
     * mobile and code, and then runs the callback.
     */
    private class UserInfoSaveCallback(
            private val bean : UserInfoBean,
            model : LoginBindViewModel,
            private val callback : () -> Unit) :
            Consumer<HttpResponse<Any>> {

        override fun accept(t: HttpResponse<Any>) {
            AppUserInfoManager.instance.updateUserInfo(bean)
            callback.invoke()
        }

    }

    /**
     * Showing a code error recolors the mobile label to the error color; hiding it returns that
     * label to the 45 shade.
     */
    private fun showCodeError(isShow: Boolean, error: String?) {
        if (isShow) {
            codeErrorVisible.set(true)
            codeError.set(error)
            mobileTextColor.set(getColor(R.color.common_text_error))
        } else {
            codeErrorVisible.set(false)
            mobileTextColor.set(getColor(R.color.common_text_45))
        }
    }

    /**
     * The mirror of showCodeError: a mobile error recolors the code label.
     */
    private fun showMobileError(isShow: Boolean, error: String?) {
        if (isShow) {
            mobileErrorVisible.set(true)
            mobileError.set(error)
            codeTextColor.set(getColor(R.color.common_text_error))
        } else {
            mobileErrorVisible.set(false)
            codeTextColor.set(getColor(R.color.common_text_45))
        }
    }


}
