package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 * 功能描述: 商品详情页 颜色详情 布局 对象
 *
 * @property attrName 属性名称
 */
class DetailColorTxtItemVhModel(
    var attrName: String = "",
) : IDetailColorVhModelType {

    /**
     * A text-only entry that can sit beside image entries in colorList.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_color_txt_item

}
