package com.lorsato.salmon.home.bean

/**
 * Prices are in cents.
 */
class ChosenGoodsBean(
    val headPictureUrl: String? = null,//商品主图
    val pitemId: Long = 0L,
    val name: String? = null,
    val minShPrice: Long = 0L,//最小售价
    val minOriginPrice: Long = 0L,
    val minFeeFrom1Fans: Long = 0L,
    val inventory: Long = 0L//库存数量
)
