/*
 * Pairs one park's config with its valid and invalid cart entries; any of the three may be null.
 */
package com.lorsato.salmon.shoppingcart.bean

class ExhibitionParkCartBean(
        val exhibitionConfigDTO: ExhibitionConfigBean?,
        /**
         * 有效的购物车列表
         */
        val validCartItemList: List<CartItemBean>?,
        /**
         * 无效的购物车列表
         */
        val invalidCartItemList: List<CartItemBean>?
)
