/*
 * List row type for the bottom description layout, carrying no data.
 */
package com.lorsato.salmon.exhibition.category.model

import com.lorsato.salmon.R

class BottomDescLayoutModel : ICategoryModelType {
    override val viewType: Int
        get() = R.layout.category_bottom_desc_layout
}
