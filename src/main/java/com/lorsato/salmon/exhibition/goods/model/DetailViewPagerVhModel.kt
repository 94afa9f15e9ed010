package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 * 功能描述: 详情ViewPager数据
 *
 * @property imageList 图片列表
 * @property saleDesc 销售描述
 * @property showDesc 是否显示销售描述
 */
class DetailViewPagerVhModel(
    val imageList: MutableList<DetailImageVhModel> = arrayListOf(),
    var saleDesc: String = "",
    var showDesc: Boolean = false,
) : IDetailVhModelType {

    /**
     * showDesc is stored apart from saleDesc; nothing here derives it from saleDesc.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_viewpager
}
