/*
 * Host contract for opening a goods page by id.
 */
package com.lorsato.salmon.exhibition.meeting.ui

interface MeetingRouter {

    fun goGoods(goodsId: Long)
}
