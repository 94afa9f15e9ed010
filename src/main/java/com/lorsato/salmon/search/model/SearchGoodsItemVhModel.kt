/*
 * Mutable row model for one goods search result, holding display strings and visibility flags. It
 * takes a single span and uses the result list item layout as its view type.
 */
package com.lorsato.salmon.search.model

import com.lorsato.salmon.R

class SearchGoodsItemVhModel : ISearchResultModelType {

    /**
     * Callback that receives the itemId of the tapped result.
     */
    interface SearchResultClickListener {
        fun onResultClick(itemId: Long)
    }

    var itemId: Long = 0

    var logoUrl: String? = null

    var desc: String = ""

    var commission: String = ""

    var commissionVisible: Boolean = false

    var goodsPrice: String = ""

    var originPrice: String = ""

    var originPriceVisible: Boolean = false

    override fun getSpanSize(): Int {
        return ISearchResultModelType.SPAN_SIZE_SINGLE
    }

    override val viewType: Int get() {
        return R.layout.search_result_list_item
    }
}
