/*
 * Drives a data-bound screen where the user enters an inviter code for the account in paramBean.
 * Private observables reach the layout through getter methods, and refreshSubmitState enables
 * submit only for a non-empty code. submitInviterCode checks the code with the server and, on
 * success, writes it into paramBean as a Long. It then either hands control back with result 1
 * when no mobile is bound, or calls sendBindRequest, which saves the user and reports result 4.
 */
package com.lorsato.salmon.login.viewmodel

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.R
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.login.api.LoginApi
import com.lorsato.salmon.login.bean.UserInfoBean
import com.lorsato.salmon.login.repository.LoginRepository
import com.lorsato.salmon.login.service.AppUserInfoManager
import io.reactivex.functions.Predicate

class LoginInvitationViewModel(application: Application): CBaseViewModel(application) {

    private val loginRepository : LoginRepository by lazy {
        LoginRepository(Retrofit2Helper.instance.createApiService(LoginApi::class.java))
    }

    private val tipTextColor = ObservableInt()
    private val submitBackground = ObservableField<Drawable>()
    private val submitTextColor = ObservableInt()
    private val submitEnabled = ObservableBoolean()
    private val inviterCode = ObservableField<String>()
    private val inviterErrorVisible = ObservableBoolean()
    private val inviterError = ObservableField<String>()

    lateinit var paramBean: UserInfoBean

    init {
        tipTextColor.set(getColor(R.color.common_text_45))
        submitBackground.set(getDrawable(R.drawable.btn_login_selector))
        submitTextColor.set(getColor(R.color.common_text_00))
        submitEnabled.set(false)

        inviterCode.set("")
        inviterErrorVisible.set(false)
    }

    /**
     * The getters hand out the live observables, not copies, so the layout sees every later set.
     */
    fun getTipTextColor(): ObservableInt {
        return tipTextColor
    }

    fun getInviterCode(): ObservableField<String> {
        return inviterCode
    }

    fun getSubmitBackground(): ObservableField<Drawable> {
        return submitBackground
    }

    fun getSubmitEnabled(): ObservableBoolean {
        return submitEnabled
    }

    fun getSubmitTextColor(): ObservableInt {
        return submitTextColor
    }

    fun getInviterError(): ObservableField<String> {
        return inviterError
    }

    fun getInviterErrorVisible(): ObservableBoolean {
        return inviterErrorVisible
    }

    fun resetTipTextColor() {
        tipTextColor.set(getColor(R.color.common_text_45))
    }

    /**
     * Clearing the code also hides any earlier inviter error and resets the tip color.
     */
    fun refreshSubmitState() {
        if (getInviterCodeValue().isEmpty()) {
            tipTextColor.set(getColor(R.color.common_text_45))
            inviterErrorVisible.set(false)

            submitBackground.set(getDrawable(R.drawable.btn_login_selector))
            submitTextColor.set(getColor(R.color.common_text_00))
            submitEnabled.set(false)
        } else {
            submitBackground.set(getDrawable(R.drawable.btn_submit_selector))
            submitTextColor.set(getColor(R.color.common_text_ff))
            submitEnabled.set(true)
        }
    }

    private fun getInviterCodeValue(): String {
        // A null field reads as "0" rather than an empty string.
        return inviterCode.get() ?: "0"
    }

    /**
     * The code is read once at submission, so the stored id is the one that was checked.
     */
    fun submitInviterCode(callback : (Int) -> Unit) {
        tipTextColor.set(getColor(R.color.common_text_00))
        val code = getInviterCodeValue()
        addDisposable(loginRepository.checkInviterInfo(code)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter {
                    response ->
                    (response.status).also {
                        if (!it) {
                            inviterError.set(response.message)
                            inviterErrorVisible.set(true)
                            tipTextColor.set(getColor(R.color.common_text_error))
                        }
                    }
                }.subscribe(
                        {
                            response ->
                            paramBean.inviterCuserId = code.toLong()

                            // Without a bound mobile number the caller continues with step 1, otherwise bind right away
                            if (paramBean.mobile == 0L) {
                                callback.invoke(1)
                            } else {
                                sendBindRequest(paramBean, callback)
                            }
                        },
                        {
                            error ->
                            reportThrowable(error)
                        }
                ))
    }

    /**
     * In its only caller, bean is paramBean, so the openId and the saved object come from the same
     * user.
     */
    private fun sendBindRequest(bean : UserInfoBean, callback : (Int) -> Unit) {
        // Reads the field again instead of reusing the value that submitInviterCode checked.
        val code = getInviterCodeValue()
        addDisposable(loginRepository.bindInviter(inviterId = code, mobile = null, mobileCode = null, openId = bean.openId ?: "")
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter(InviterStatusFilter)
                .subscribe(
                        {
                            response ->
                            AppUserInfoManager.instance.updateUserInfo(paramBean.apply { inviterCuserId = code.toLong() })
                            callback.invoke(4)
                        },
                        { error ->
                            reportThrowable(error)
                        }
                ))
    }

    /**
     * Unlike the filter in submitInviterCode, this one drops failed responses without showing any
     * message.
     */
    private object InviterStatusFilter : Predicate<HttpResponse<Any>> {
        override fun test(t: HttpResponse<Any>): Boolean {
            return t.status
        }

    }
}
