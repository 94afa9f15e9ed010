/*
 * Holds one park header's state, including a select flag, name, end time, countdown text and park
 * id, and binds it to the valid-head layout; showEndTime defaults to true.
 */
package com.lorsato.salmon.shoppingcart.model

import com.lorsato.salmon.R
import com.lorsato.widget.countdown.OnCountdownEndListener

/**
 * 现场头部
 */
class ShoppingCartValidHeadVhModel(
        /**
         * 选中
         */
        var select: Boolean = false,
        /**
         * 现场信息
         */
        var exhibitionName: String = "",
        /**
         * 现场时间是否显示
         */
        var showEndTime: Boolean = true,
        /**
         * 现场时间
         */
        var endTime: Long = 0,
        /**
         * 结束倒计时文案
         */
        var endDesc: String = "",

        /**
         * 现场Id
         */
        var exhibitionId: Long = 0

) : IShoppingCartModelType {

    override val viewType: Int
        get() = R.layout.shopping_cart_item_valid_goods_head

    /**
     * Extends OnCountdownEndListener, so one handler covers countdown end as well as select-all
     * and navigation for a park.
     */
    interface OnItemEventListener : OnCountdownEndListener {
        fun onExhibitionAllSelect(exhibitionId: Long)

        fun gotoExhibition(exhibitionId: Long)
    }
}
