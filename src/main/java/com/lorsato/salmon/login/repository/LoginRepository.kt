/*
 * Builds request parameters for LoginApi and hands back its Observables unchanged. bindInviter is
 * the one method whose keys depend on which arguments are non-null.
 */
package com.lorsato.salmon.login.repository

import com.lorsato.salmon.login.api.LoginApi
import com.lorsato.salmon.login.bean.UserInfoBean

class LoginRepository(private val loginApi: LoginApi) {

    companion object

    fun getUserInfo() = loginApi.getUserInfo()

    fun resetSessionTime() = loginApi.resetSessionTime()

    fun login(authCode: String, appId: String) = loginApi.login(params =
    hashMapOf("appId" to appId, "code" to authCode))

    fun sendAuthCode(mobile: Long) = loginApi.sendAuthCode(params =
    hashMapOf("mobile" to mobile, "code" to 12))

    fun checkInviterInfo(inviterId: String) = loginApi.checkInviterInfo(params =
    hashMapOf("inviterCuserId" to inviterId))

    /**
     * openId is always sent. For example, with only inviterId given, the body holds openId and
     * inviterCuserId and nothing else.
     */
    fun bindInviter(inviterId: String?, mobile: String?, mobileCode: String?, openId: String) = loginApi.bindInviter(params = hashMapOf<String, Any>().also {
        it += "openId" to openId
        mobile?.let { m -> it += "mobile" to m }
        inviterId?.let { i -> it += "inviterCuserId" to i }
        mobileCode?.let { c -> it += "mobileCode" to c }
    })

    /**
     * Key names differ from the bean: realName is sent as nickName and headPicture as avatarUrl.
     */
    fun register(bean: UserInfoBean) = loginApi.register(params =
    hashMapOf("mobile" to bean.mobile, "mobileCode" to bean.mobileCode, "gender" to bean.gender,
            "openId" to bean.openId, "unionId" to bean.unionId, "inviterCuserId" to bean.inviterCuserId,
            "nickName" to bean.realName, "avatarUrl" to bean.headPicture))
}
