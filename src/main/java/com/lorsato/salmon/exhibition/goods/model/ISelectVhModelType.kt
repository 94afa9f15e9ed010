package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.base.adapter.ViewTyped

/**
 * 功能描述: 商品选择列表 所有数据类型的 接口
 */
interface ISelectVhModelType : ViewTyped
