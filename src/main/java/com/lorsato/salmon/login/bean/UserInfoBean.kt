/*
 * Serializable holder of a user's profile fields, which AppUserInfoManager.updateUserInfo copies
 * into its stored model; outside code can set only mobile, mobileCode and inviterCuserId.
 */
package com.lorsato.salmon.login.bean

import java.io.Serializable

class UserInfoBean : Serializable {
    var userId: Long = 0L          //用户id
        private set
    var unionId: String? = null   //联合id
        private set
    var openId: String? = null
        private set
    var headPicture: String? = null  //用户头像
        private set
    var userName: String? = null
        private set
    var payOrderOpenId: String? = null
        private set
    var realName: String? = null
        private set
    var gender: String? = null//性别
        private set
    /**
     * Kept as a Long, so the default 0 becomes the string "0" when copied into the stored model.
     */
    var mobile: Long = 0L           //手机号
    var mobileCode: String? = null  //手机验证码
    var greatSaleRole: Int = 0
        private set
    var inviterCuserId: Long = 0L  //邀请人ID

    //是否第一次登录
    val firstLogin: Boolean = true
}
