/*
 * Mutable record of the current user that AppUserInfoManager keeps in memory and saves as JSON;
 * hasCache becomes true once the record is filled from a UserInfoBean.
 */
package com.lorsato.salmon.login.model

data class AppUserInfoModel(
    var nickName: String? = null,
    var realName: String? = null,
    var mobile: String? = null,
    var avatar: String? = null,
    var roleType: Int = 0,
    var id: Long = 0,
    var openId: String? = null,
    var unionId: String? = null,
    var inviterId: Long = 0, //邀请者id
    var payOrderOpenId: String? = null,
    var hasCache: Boolean = false,
    var exhibitionId: Long = 0,  //展览id
)
