package com.lorsato.salmon.order.bean

/**
 * Both payment payloads are nullable, so each needs a null check.
 */
class PayOrderBean(
    val bizOrderId: String? = null,//order id
    val useThirdPay: Boolean = false,//是否使用第三方 pay
    val wxhcPrepayAPPDTO: PrepayBean? = null,//微信支付实体
    val alipayAppParam: String? = null//支付宝实体
)
