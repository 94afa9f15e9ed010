package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 * 功能描述: 商品详情页 =》 SKU选择 ==》图片列表
 * 多种类型的图片列表
 *
 * @property select 是否选中
 * @property imgUrl 图片地址
 * @property level 规格层级
 * @property enable 是否可用
 */
class SelectImageVhModel(
    var select: Boolean = false,
    var imgUrl: String = "",
    var enable: Boolean = true,
    var name: String = "",
    var level: Int = 0,
) : ISelectVhModelType {

    override val viewType: Int
        get() = R.layout.exhibition_goods_select_attr_image_item

    interface OnItemEventListener {

        /**
         * Passes select, level and imgUrl as plain values rather than the model; enable and name
         * are not passed.
         */
        fun onImageAttrClick(select: Boolean, level: Int, imgUrl: String)
    }
}
