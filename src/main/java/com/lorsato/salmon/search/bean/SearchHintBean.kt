package com.lorsato.salmon.search.bean

/**
 * Des: 搜索关键词提示
 */
class SearchHintBean(
        /**
         * 链接到商品详情页URL
         */
        val compomentUrl: String? = null
)
