/*
 * Mutable payment request holding receiver address and region codes, price split, postage, open
 * ids and PayItemBean lines.
 */
package com.lorsato.salmon.order.bean.request

class PayBean {

    var crossType: Int = 0
    var inviterCuserId: Long = 0L
    var provinceCode: Long = 0L
    var cityCode: Long = 0L
    var areaCode: Long = 0L

    var appId = ""

    var token: String = ""

    var mobile: String = ""
    var partAddress: String = ""
    var address: String = ""
    var receiverName: String = ""
    /**
     * These are vals, so every instance carries the same reqPlatform, from and appType.
     */
    val reqPlatform = 19
    var thirdPayPrice = 0L
    var accountPayPrice = 0L
    var totalPostage = 0L
    var payOrderOpenId = ""
    var openId = ""
    var itemList: ArrayList<PayItemBean> = ArrayList()
    val from = 16
    val appType = 1
    // 4 微信；7 支付宝
    var wxPayType: Int = WX_PAY_TYPE
}
