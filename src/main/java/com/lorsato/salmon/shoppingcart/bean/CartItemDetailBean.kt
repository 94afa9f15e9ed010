/*
 * Wraps the whole cart as a nullable list of per-park cart groups.
 */
package com.lorsato.salmon.shoppingcart.bean

class CartItemDetailBean(
        val exhibitionParkCartVOList: List<ExhibitionParkCartBean>?
)
