/*
 * Saves the user info from a refresh response to AppUserInfoManager; LoginViewModel filters out
 * failed responses first.
 */
package com.lorsato.salmon.login.viewmodel

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.login.bean.UserInfoBean
import com.lorsato.salmon.login.service.AppUserInfoManager
import io.reactivex.functions.Consumer

object SaveUserInfoConsumer : Consumer<HttpResponse<UserInfoBean>> {
    override fun accept(response: HttpResponse<UserInfoBean>) {
        AppUserInfoManager.instance.updateUserInfo(response.entry)
    }
}
