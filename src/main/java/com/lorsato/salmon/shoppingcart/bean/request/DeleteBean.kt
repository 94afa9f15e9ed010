/*
 * Builds a delete-cart request; the id list is a fixed val, so callers add ids to it.
 */
package com.lorsato.salmon.shoppingcart.bean.request

/**
 * 删除购物车
 */
class DeleteBean {
    var subBizType: Int = 0
    val itemIdList: ArrayList<Long> = ArrayList()
}
