/*
 * Search result items add a span size to their view type: two spans for full width, one for
 * single.
 */
package com.lorsato.salmon.search.model

import com.lorsato.salmon.base.adapter.ViewTyped

interface ISearchResultModelType : ViewTyped {
    companion object {
        const val SPAN_SIZE_FULL = 2
        const val SPAN_SIZE_SINGLE = 1
    }

    fun getSpanSize(): Int
}
