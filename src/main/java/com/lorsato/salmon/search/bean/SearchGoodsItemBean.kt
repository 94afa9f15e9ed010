package com.lorsato.salmon.search.bean

/**
 * Des: 搜索商品item
 */
class SearchGoodsItemBean(
        /**
         * 商品名称
         */
        val name: String? = null,

        val pitemId: Long = 0,
        /**
         * 销售价格（单位：分）
         */
        val minShPrice: Long = 0,

        /**
         * 最低分润价格
         */
        val minFeeFrom1Fans: Long = 0,

        /**
         * 商品原价（单位：分）
         */
        val minOriginPrice: Long = 0,

        /**
         * 商品信息-头图（最大）
         */
        val headPicturesMax: List<String>? = null
) {
}
