package com.lorsato.salmon.home.model

import com.lorsato.salmon.R

/**
 * Holds no data; the row shown at the end of the list.
 */
class BottomDescLayoutModel : IHomeModelType {

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_FULL

    override val viewType: Int
        get() = R.layout.home_bottom_desc_layout
}
