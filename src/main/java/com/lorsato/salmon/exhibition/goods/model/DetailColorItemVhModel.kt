package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 * 功能描述: 商品详情页 颜色详情 布局 对象
 *
 * @property imageUrl 图片地址
 * @property imageList 图片列表
 * @property colorSelect 选中的 颜色
 * @property colorUnSelect 未选中的 颜色
 * @property imageBgColor 自定义背景颜色
 */
class DetailColorItemVhModel(
    var imageBgColor: Int = 0,
    var imageUrl: String = "",
    val imageList: MutableList<DetailImageVhModel> = arrayListOf(),
    var colorSelect: Int = 0,
    var colorUnSelect: Int = 0,
) : IDetailColorVhModelType {

    /**
     * Implements IDetailColorVhModelType, so it can go in DetailColorVhModel.colorList, whose
     * element type is that interface.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_color_item

}
