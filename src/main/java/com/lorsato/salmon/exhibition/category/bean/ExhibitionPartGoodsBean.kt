/*
 * One goods entry nested in a park. minShPrice is a raw Long, not formatted text.
 */
package com.lorsato.salmon.exhibition.category.bean

class ExhibitionPartGoodsBean(
    val inventory: Long = 0L,//库存数量
    val name: String? = "",
    val headPictureUrl: String? = "",//商品主图
    val minShPrice: Long = 0L,//最小售价
    val pitemId: Long = 0L
)
