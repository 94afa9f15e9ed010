/*
 * Turns a logged-in user bean into a status code for the callback: 0 first login, 1 no mobile, 2
 * no inviter, 3 neither, 4 complete. The first-login check wins over every other check. Only with
 * code 4 is the bean first saved to AppUserInfoManager. If greatSaleRole is 0, both mobile and
 * inviter are required; any other role needs only a mobile.
 */
package com.lorsato.salmon.login.viewmodel

import com.lorsato.salmon.login.bean.UserInfoBean
import com.lorsato.salmon.login.service.AppUserInfoManager
import io.reactivex.functions.Consumer

class LoginResultConsumer(private val callback: (Int) -> Unit) : Consumer<UserInfoBean> {
    override fun accept(bean: UserInfoBean) {
        when {
            // 首次登录
            bean.firstLogin -> callback(0) //first login
            bean.greatSaleRole == 0 -> {
                when {
                    // A missing value is 0L, so a bean with mobile 0 and inviterCuserId 0 gives 3.
                    bean.mobile == 0L && bean.inviterCuserId == 0L -> callback(3) //no mobile and no inviter
                    bean.mobile == 0L && bean.inviterCuserId != 0L -> callback(1) //no mobile
                    bean.mobile != 0L && bean.inviterCuserId == 0L -> {
                        callback(2) //no inviter
                    }
                    else -> {
                        AppUserInfoManager.instance.updateUserInfo(bean)
                        callback(4) //complete
                    }
                }
            }
            else -> {
                // With a nonzero role, the inviter is never checked, so a zero inviter with a
                // mobile still gives 4.
                when {
                    bean.mobile == 0L -> callback(1) //no mobile
                    else -> {
                        AppUserInfoManager.instance.updateUserInfo(bean)
                        callback(4) //complete
                    }
                }
            }
        }
    }
}
