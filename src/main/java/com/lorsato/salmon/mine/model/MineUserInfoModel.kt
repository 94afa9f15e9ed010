package com.lorsato.salmon.mine.model

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

/**
 * 会员信息
 */
class MineUserInfoModel {

    //用户昵称
    val username = ObservableField("")

    // 用户头像
    val userHeadImg = ObservableField("")

    // 用户等级
    val userLevel = ObservableField<Drawable>()

    // 邀请码标题
    val inviteCodeStr = ObservableField("")

    // 邀请码
    val inviteCode = ObservableField("")

    // 微秀力是否展示
    val influenceVisible = ObservableBoolean(true)

    // 累计收益
    val incomeNum = ObservableField("0")

    // 账户余额
    val accountNum = ObservableField("0")

    // 今日收益
    val todayIncomeNum = ObservableField("0")

    // 本月收益
    val monthIncomeNum = ObservableField("0")

    // 待付款个数
    val unpay = ObservableField("")

    // 待付款显示
    val unpayVisible = ObservableBoolean(false)

    // 待发货个数
    val unDelivery = ObservableField("")

    // 待发货显示
    val unDeliveryVisible = ObservableBoolean(false)

    // 待收货
    val unReceiver = ObservableField("")

    // 待收货显示
    val unReceiverVisible = ObservableBoolean(false)

    // 微秀力具体值
    val influenceNum = ObservableField("")

    // 微秀力进度
    val influenceProcess = ObservableFloat(0f)

    // 邀请人名字
    val inviteName = ObservableField("")

    // 邀请人头像
    val inviteHeadImg = ObservableField("")

    // 邀请人id
    val inviteId = ObservableField("")

    // 邀请人id字符串
    val inviteIdStr = ObservableField("")

    // 邀请时间
    val inviteTime = ObservableField("")

}
