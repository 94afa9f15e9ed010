package com.lorsato.salmon.order.bean

/**
 * Every parameter has a default, so absent codes read 0 and absent text reads null.
 */
class AddressBean(
        val deliveryAddressId: Long = 0L,//地址 id
        val enterpriseId: Long = 0L,//公司 id
        val isDefault: Int = 0,//是否默认
        val deliveryAddress: String? = null,//地址
        val provinceName: String? = null,//省份名字
        val cityName: String? = null,//城市名字
        val areaName: String? = null,//区县名字
        val provinceCode: Long = 0L,//省份 code
        val cityCode: Long = 0L,//城市 code
        val areaCode: Long = 0L,//区县 code
        val partAddress: String? = null,//详细地址
        val receiverName: String? = null,//收件人名字
        val receiverTel: String? = null,//收件人手机号
        val identityCardName: String? = null,//身份证名字
        val idNumber: String? = null//身份证号码
)
