package com.lorsato.salmon.search.bean

/**
 * Des: 搜索热词
 */
class SearchHotBean(
        /**
         * 搜索热词url
         */
        val compomentUrl: String? = ""
)
