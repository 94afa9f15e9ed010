package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R
import com.lorsato.salmon.base.adapter.ViewTyped

/**
 * 功能描述: 商品详情页参数列表数据
 *
 * @property paramsName 参数名
 * @property paramsDesc 参数值
 */
class DetailParamsItemVhModel(
    var paramsName: String = "",
    var paramsDesc: String = "",
) : ViewTyped {

    /**
     * Implements ViewTyped directly, not IDetailVhModelType; its rows are held in
     * DetailParamsVhModel.paramsList.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_params_item

}
