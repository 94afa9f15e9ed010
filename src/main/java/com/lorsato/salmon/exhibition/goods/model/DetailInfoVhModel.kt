package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R
import com.lorsato.widget.countdown.OnCountdownEndListener

/**
 * 功能描述: 商品详情页 商品标题 布局 对象
 *
 * @property name 名称
 * @property realPrice 真实价格
 * @property buyDesc 购买描述
 * @property countDownTime 倒计时 时间
 * @property profit 佣金
 * @property originPrice 原价
 * @property showCountDown 展示 倒计时
 * @property showRangeFlag 展示 区间 标识
 * @property endTimeDesc 结束时间描述
 */
class DetailInfoVhModel(
    var name: String = "",
    var realPrice: String = "",
    var showRangeFlag: Boolean = false,
    var originPrice: String = "",
    var profit: String = "",
    var buyDesc: String = "",
    var countDownTime: Long = 0,
    var showCountDown: Boolean = false,
    var endTimeDesc: String = "",
) : IDetailVhModelType {

    /**
     * Prices and profit are kept as display strings; nothing here parses or compares them.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_info

    /**
     * Declares no methods of its own; the countdown-end callback is inherited from
     * OnCountdownEndListener.
     */
    interface OnItemEventListener : OnCountdownEndListener
}
