/*
 * Holds the key string for a bean parameter and the integer codes 0 to 4 for how far a user's
 * sign-up has got.
 */
package com.lorsato.salmon.login.model

class LoginConstant {
    companion object {
        const val PARAM_BEAN = "paramBean"
    }

    //登录的状态
    object UserInfoState {
        const val NOT_SIGN_UP = 0// 未注册
        const val NO_PHONE_NUMBER = 1// 没有获取过手机号
        const val NO_INVITE_CODE = 2// 没有推荐人
        const val NO_NUMBER_AND_CODE = 3// 没有手机号,也没有推荐人
        const val ALREADY_SIGN_UP = 4// 已经注册
    }
}
