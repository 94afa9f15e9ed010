/*
 * Holds the WeChat prepay parameters that PayOrderBean carries for starting payment.
 */
package com.lorsato.salmon.order.bean

class PrepayBean(
        val appid: String?,   //通用参数
        val partnerid: String?,
        val prepayid: String?,
        val noncestr: String?,
        val timestamp: String?,
        val packages: String?,
        val sign: String?
)
