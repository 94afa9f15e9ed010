package com.lorsato.salmon.order.bean

/**
 * 展会确认订单数据
 */
class SettlementItemBean(
        val itemId: Long = 0,//参展商品 id
        val num: Long = 0,//商品数量
        val itemPrice: Long = 0,//单价
        val attribute1: String? = null,//产品属性 1
        val attribute2: String? = null,//产品属性 2
        val spuName: String? = null,//spu 名称
        val available: Boolean = false,//是否可用
        val brandName: String? = null,//品牌名称
        val headPicture: String? = null,//头图 url
        val supplierId: Long = 0L//供应商 id
)
