package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 * 功能描述: 商品详情页 颜色详情 布局 对象
 *
 * @property colorList 颜色列表
 * @property showColor 是否显示颜色
 */
class DetailColorVhModel(
    val colorList: MutableList<IDetailColorVhModelType> = arrayListOf(),
    var showColor: Boolean = false,
) : IDetailVhModelType {
    /**
     * colorList can mix image and text entries, each with its own layout.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_color

}
