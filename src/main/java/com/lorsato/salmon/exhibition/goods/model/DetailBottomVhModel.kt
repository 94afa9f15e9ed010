/*
 * A stateless row model that only supplies a layout id as its view type.
 */
package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 * 功能描述: 商品详情页 到底了的 布局
 */
class DetailBottomVhModel : IDetailVhModelType {

    /**
     * The layout resource id doubles as the view type.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_bottom

}
