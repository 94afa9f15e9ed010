/*
 * Read-only profile of the user and their inviter: ids, names, head pictures, the influence value
 * and requirement, member-circle counts and invite time. Every property has a private setter, so
 * other code can read but not assign them. Numbers start at zero and strings start at null.
 */
package com.lorsato.salmon.mine.bean

class MineUserInfoBean {

    // "用户ID"
    var cuserId: Long = 0L
        private set

    //"用户昵称"
    var distributorName: String? = null
        private set

    //"用户头像"
    var headPicture: String? = null
        private set

    //用户伟秀力情况
    var greatSaleRole = 0
        private set

    // 微秀力总值
    var influenceNum = 0.0
        private set

    // 需要微秀力
    var needInfluenceNum = 0L
        private set

    //影响力详情
    var influenceInfo: String? = null
        private set

    // 邀请人id
    var inviterCuserId = 0L
        private set

    // 邀请人昵称
    var inviterDistributorName: String? = null
        private set

    // 邀请人头像
    var inviterHeadPicture: String? = null
        private set

    // 有效会员圈数量
    var memberCircleNum = 0L
        private set

    // 需要最小会员圈数量
    var needMemberCircleNum = 0L
        private set

    //邀请时间
    var inviteTime = 0L
        private set

}
