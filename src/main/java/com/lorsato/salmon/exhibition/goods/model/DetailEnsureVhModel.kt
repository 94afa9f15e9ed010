package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 * 功能描述: 商品详情页 购物卫士 布局
 *
 * @property showEnsure 是否显示 购物卫士 默认 是显示
 */
class DetailEnsureVhModel(
    var showEnsure: Boolean = true,
) : IDetailVhModelType {

    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_ensure

    /**
     * The callback takes no arguments; the handler gets nothing from this model.
     */
    interface OnItemEventListener {

        /** 点击进入 购物卫士 */
        fun onEnsureClick()
    }
}
