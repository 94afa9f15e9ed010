package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.base.adapter.ViewTyped

/**
 * 功能描述: 商品详情页 所有数据类型的 接口
 */
interface IDetailVhModelType : ViewTyped
