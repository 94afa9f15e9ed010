/*
 * Runs the login, session-refresh and user-refresh requests through LoginRepository, with results
 * handled by the consumers beside it. Each subscription goes through addDisposable and
 * SwitchSchedulers. Failed responses are dropped by checkResponse filters before any consumer
 * runs. A successful login keeps its bean in paramBean before LoginResultConsumer sorts it into a
 * status code.
 */
package com.lorsato.salmon.login.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.R
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.login.api.LoginApi
import com.lorsato.salmon.login.bean.UserInfoBean
import com.lorsato.salmon.login.repository.LoginRepository
import com.lorsato.salmon.login.service.AppUserInfoManager
import com.lorsato.salmon.utils.PreferenceUtils
import io.reactivex.functions.Consumer

class LoginViewModel(application: Application) : CBaseViewModel(application) {

    /**
     * The repository is built on first use, so the API service is only created when a request is
     * made.
     */
    private val loginRepository by lazy {
        LoginRepository(Retrofit2Helper.instance.createApiService(LoginApi::class.java))
    }

    /**
     * This is set only by a successful loginWithAuthCode, and reading it before then throws.
     */
    lateinit var paramBean: UserInfoBean

    private val submitEnabled = ObservableBoolean(true)

    private val loginEnabled = ObservableBoolean(true)

    @SuppressLint("CheckResult")
    fun checkCanSubmit(): Boolean {
        // When submit is disabled, this shows the progress text as a toast and refuses.
        return if (getSubmitEnabled().get()) {
            true
        } else {
            showToastResource(R.string.cb_login_progress_bar_text)
            false
        }
    }

    fun getSubmitEnabled(): ObservableBoolean {
        return submitEnabled
    }

    fun getLoginEnabled(): ObservableBoolean {
        return loginEnabled
    }

    private fun updateParamBean(bean: UserInfoBean): UserInfoBean {
        paramBean = bean
        return paramBean
    }

    /**
     * 刷新登录态
     */
    fun refreshSessionIfStale() {
        // at most once every 24 hours
        if (System.currentTimeMillis().minus(PreferenceUtils.getLong("sp_reset_session_time", 0L)) > 86400000L) {
            // 86400000 ms is 24 hours. With no stored time the default 0 makes the gap huge, so
            // the first call always refreshes. ResetSessionConsumer stores the new time only on
            // success.
            addDisposable(
                loginRepository.resetSessionTime()
                    .compose(SwitchSchedulers.getSchedulerObservable())
                    .subscribe(ResetSessionConsumer, Consumer { reportThrowable(it) })
            )
        }
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo(callback: (Boolean) -> Unit) {
        // Without cached user info, this returns and the callback is never called.
        if (AppUserInfoManager.instance.hasCache.not()) {
            return
        }
        loginEnabled.set(false)
        addDisposable(
            loginRepository.getUserInfo()
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter {
                    // The callback hears both outcomes here, and only successful responses go on
                    // to SaveUserInfoConsumer.
                    val success = checkResponse(it)
                    callback(success)
                    success
                }
                .subscribe(SaveUserInfoConsumer, Consumer {
                    // A stream error also reports false, so the caller gets an answer on failure
                    // too.
                    callback(false)
                    reportThrowable(it)
                })
        )
    }

    fun loginWithAuthCode(authCode: String, callback: (Int) -> Unit) {
        addDisposable(
            loginRepository.login(authCode, "YOUR_WX_APP_ID")
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter { checkResponse(it) }
                .map { updateParamBean(it.entry!!) }
                .subscribe(LoginResultConsumer(callback), Consumer { handleThrowable(it) })
        )
    }

}
