package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 * 功能描述: Sku 导航栏
 *
 * @property selectInfo 选择的类型
 * @property selectTip 选择提示
 */
class DetailSkuTipVhModel(
    var selectInfo: String = "",
    var selectTip: String = "",
) : IDetailVhModelType {

    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_sku

    /**
     * onSkuClick takes no arguments, so selectInfo and selectTip are not passed to the handler.
     */
    interface OnItemEventListener {

        /** 点击了 Sku */
        fun onSkuClick()
    }
}
