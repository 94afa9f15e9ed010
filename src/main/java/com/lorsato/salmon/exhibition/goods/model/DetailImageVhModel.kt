package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 * 功能描述: 商品详情页 图片 布局 对象
 *
 * @property url 地址
 * @property width 图片的宽度
 * @property height 图片的高度
 */
class DetailImageVhModel(
    var url: String = "",
    var width: Int = 0,
    var height: Int = 0,
) : IDetailVhModelType {

    /**
     * Also the element type of the image lists in the pager and color models.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_image
}
