/*
 * Open keyword row model using the search list item layout; the nested listener receives the
 * tapped keyword.
 */
package com.lorsato.salmon.search.model

import com.lorsato.salmon.R
import com.lorsato.salmon.base.adapter.ViewTyped

open class SearchItemVhModel(var keyWord: String = "") : ViewTyped {

    interface KeyWordClickListener {
        fun onKeyWordClick(keyWord: String)
    }

    override val viewType: Int get() {
        return R.layout.search_list_item
    }
}
