/*
 * Footer model for search results that spans the full width and uses the footer layout.
 */
package com.lorsato.salmon.search.model

import com.lorsato.salmon.R

class SearchResultFooterVhModel : ISearchResultModelType {

    override fun getSpanSize(): Int {
        return ISearchResultModelType.SPAN_SIZE_FULL
    }

    override val viewType: Int get() {
        return R.layout.item_search_result_footer
    }

}
