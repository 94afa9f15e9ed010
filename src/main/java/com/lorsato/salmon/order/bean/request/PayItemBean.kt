/*
 * One line of PayBean.itemList: item id, quantity and exhibition id.
 */
package com.lorsato.salmon.order.bean.request

class PayItemBean {
    var itemId: Long = 0L
    var itemNum: Long = 0L
    var exhibitionId: Long = 0L
}
