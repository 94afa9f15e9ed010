package com.lorsato.salmon.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Des: 用户信息获取接口
 */
interface IAppUserInfo : IProvider {

    val token: String

    /**
     * 用户昵称
     */
    val nickname: String

    /**
     * 用户头像
     */
    val avatarUrl: String

    /**
     * 手机号
     */
    val mobile2: String?

    /**
     * 是否登录
     */
    val isLogin: Boolean

    /**
     * 最后一次登录时间
     */
    val lastLoginTime: Long

    val sessionKey: String

    fun setLoginStatus(status: Int)

    /**
     * 用户id
     */
    val id: Long

    /**
     * This empty named companion gives callers a receiver, IAppUserInfo.Holder, for extension
     * functions.
     */
    companion object Holder
}
