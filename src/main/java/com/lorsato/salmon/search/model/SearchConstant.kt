/*
 * Holds search constants: a recent-list size limit and a keyword parameter key.
 */
package com.lorsato.salmon.search.model

class SearchConstant {
    companion object {
        const val RECENT_LIST_MAX_SIZE = 10

        const val PARAM_KEY_WORD = "paramKeyWord"
    }
}
