package com.lorsato.salmon.order.bean

/**
 * 展会确认订单数据
 */
class ExhibitionSettlementItemBean(
        val exhibitionParkId: Long = 0,//展位 id
        val exhibitionParkName: String? = null,//展位名称
        val exhibitionTotalPrice: Long = 0,//展位总价
        val exhibitionParkType: Long = 0,//展位类型
        val settlementItemDTOs: List<SettlementItemBean>? = null,//结算商品列表
        val bonus: Long = 0L
)
