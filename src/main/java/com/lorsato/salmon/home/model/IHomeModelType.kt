/*
 * Every home list entry gives a view type and a column span, where 2 means full width and 1 means
 * a single column.
 */
package com.lorsato.salmon.home.model

import com.lorsato.salmon.base.adapter.ViewTyped

interface IHomeModelType : ViewTyped {
    val spanSize: Int

    companion object {
        const val SPAN_SIZE_SINGLE = 1
        const val SPAN_SIZE_FULL = 2
    }

}
