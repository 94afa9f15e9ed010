/*
 * Declares an ARouter provider that exposes the current user's token, profile fields, login state,
 * last login time and id, and lets callers set an Int login status.
 */
package com.lorsato.salmon.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Des: 用户信息获取接口
 */
interface IAppUserInfo : IProvider {

    fun getToken(): String?

    /**
     * 用户昵称
     */
    fun getNickname(): String?

    /**
     * 用户头像
     */
    fun getAvatarUrl(): String?

    /**
     * 手机号
     */
    fun getMobile2(): String?

    /**
     * 是否登录
     */
    fun isLogin(): Boolean

    /**
     * 最后一次登录时间
     */
    fun getLastLoginTime(): Long

    fun getSessionKey(): String?

    fun setLoginStatus(status: Int)

    /**
     * 用户id
     */
    fun getId(): Long

    /**
     * This is an empty named companion object, which gives IAppUserInfo.Holder as a target for
     * companion extension functions.
     */
    companion object Holder
}
