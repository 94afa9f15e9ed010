package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

/**
 *
 * @property showAuthorize 是否显示授权 默认 true
 * @property imageUrl 授权书 图片
 * @property height 图片 高
 * @property width 图片 宽
 */
class DetailAuthorizeVhModel(
    var showAuthorize: Boolean = true,
    var imageUrl: String = "",
    var height: Int = 0,
    var width: Int = 0,
) : IDetailVhModelType {

    /**
     * Returning a layout resource id as viewType ties this model to that layout.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_authorize

}
