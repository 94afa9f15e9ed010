/*
 * Plain data holder with two attribute strings; only inventory can be reassigned.
 */
package com.lorsato.salmon.exhibition.goods.bean

class AttrGoodsBean(
    val headPictures: List<String>? = null,
    val shPrice: Long,
    val itemId: Long,
    var inventory: Long,
    val attribute1: String,
    val attribute2: String
)
