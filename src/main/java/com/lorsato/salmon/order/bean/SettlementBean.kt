package com.lorsato.salmon.order.bean

/**
 * 展会确认订单数据
 */
class SettlementBean(
        val mobile: String? = null,//手机号
        val addressList: List<AddressBean>? = null,//地址列表
        val address: String? = null,
        val receiverName: String? = null,//收件人名字
        val partAddress: String? = null,//详细地址
        val pageToken: String? = null,//页面 token
        val totalPrice: Long = 0,//总价
        val provinceCode: Long = 0,//省份 code
        val cityCode: Long = 0,//城市 code
        val areaCode: Long = 0,//区县 code
        val provinceName: String? = null,//省份名字
        val cityName: String? = null,//城市名字
        val areaName: String? = null,//区县名字
        val exhibitionSettlementItemDTOs: List<ExhibitionSettlementItemBean>? = null,
        val totalPostage: Long = 0L,//邮费
        val trialExihition: Long = 0L,
        val deliveryAddressId: Long = 0L,//地址 id
        val realTimeSettledBalance: Long = 0L//实时余额
)
