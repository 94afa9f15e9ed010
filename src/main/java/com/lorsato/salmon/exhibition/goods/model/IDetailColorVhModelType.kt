package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.base.adapter.ViewTyped

/**
 * 功能描述: 商品详情页 颜色列表 数据类型的 接口
 */
interface IDetailColorVhModelType : ViewTyped
