/*
 * Carries one cart entry's prices, count, quota, stock, display text, park and item ids as
 * read-only values.
 */
package com.lorsato.salmon.shoppingcart.bean

/**
 * Only the picture, name, attributes and error text may be null; every number is a non-null Long.
 */
class CartItemBean(
        val shPrice: Long,
        val itemNum: Long,
        val originalPrice: Long,
        val quota: Long,
        val inventory: Long,
        val headPicture: String?,
        val spuName: String?,
        val attribute1: String?,
        val attribute2: String?,
        val exhibitionParkId: Long,
        /**
         * 商品ID
         */
        val itemId: Long,
        /**
         * 配套商品ID
         */
        val pitemId: Long,
        val errorInfo: String?
)
