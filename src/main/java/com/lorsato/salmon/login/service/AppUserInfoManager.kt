/*
 * Keeps the signed-in user's model as a process-wide singleton and mirrors it into preferences as
 * JSON under one key. On first access, the init block restores the model from that key and falls
 * back to an empty model when the string is blank or parsing yields null. updateUserInfo and
 * setRoleType change the shared model in place and then rewrite the whole JSON. clearUserInfo
 * drops cookies, blanks the key and starts a fresh model. Cookie syncing copies the HTTP client's
 * cookies into CookieUtil.
 */
package com.lorsato.salmon.login.service

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.login.bean.UserInfoBean
import com.lorsato.salmon.login.model.AppUserInfoModel
import com.lorsato.salmon.utils.GsonUtils
import com.lorsato.salmon.utils.PreferenceUtils
import com.lorsato.utils.common.CookieUtil
import io.reactivex.disposables.Disposable

class AppUserInfoManager private constructor() {
    private var disposable: Disposable? = null
    var userInfo: AppUserInfoModel
        private set
    val hasCache: Boolean
        get() = userInfo.hasCache

    companion object {
        /**
         * A synchronized lazy builds one instance, so the preference read in init happens only
         * once per process.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppUserInfoManager()
        }
    }

    fun clearDisposable() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
    }

    @Synchronized
    fun clearUserInfo() {
        Retrofit2Helper.instance.clearCookies()
        PreferenceUtils.putString("sp_key_app_user_info", "")
        userInfo = AppUserInfoModel()
    }

    @SuppressLint("CheckResult")
    fun refreshCookies() {
        syncCookies()
    }

    private fun syncCookies() {
        val cookies = Retrofit2Helper.instance.cookies
        CookieUtil.syncCookies(cookies)
    }

    fun updateUserInfo(model: UserInfoBean?) {
        if (model != null) {
            userInfo.realName = model.realName
            userInfo.nickName = model.userName
            userInfo.avatar = model.headPicture
            userInfo.mobile = model.mobile.toString()
            userInfo.hasCache = true
            userInfo.unionId = model.unionId
            userInfo.inviterId = model.inviterCuserId
            userInfo.id = model.userId
            userInfo.roleType = model.greatSaleRole
            userInfo.openId = model.openId
            userInfo.payOrderOpenId = model.payOrderOpenId
            saveUserInfo(userInfo)
        }
    }

    fun setRoleType(type: Int) {
        // Equal values skip the write: setting 2 when the role is already 2 saves nothing.
        if (type != userInfo.roleType) {
            userInfo.roleType = type
            saveUserInfo(userInfo)
        }
    }

    @Synchronized
    private fun saveUserInfo(model: AppUserInfoModel) {
        val s = Gson().toJson(model)
        PreferenceUtils.putString("sp_key_app_user_info", s)
    }

    init {
        val jsonString = PreferenceUtils.getString("sp_key_app_user_info", "")
        userInfo = if (jsonString.isNullOrBlank()) {
            AppUserInfoModel()
        } else {
            GsonUtils.fromJson(jsonString, AppUserInfoModel::class.java) ?: AppUserInfoModel()
        }
    }
}
