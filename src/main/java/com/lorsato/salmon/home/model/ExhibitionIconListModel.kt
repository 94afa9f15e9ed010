/*
 * Full-width home grid row holding the exhibition icons, drawn with the
 * home_item_exhibition_icon_list layout.
 */
package com.lorsato.salmon.home.model

import com.lorsato.salmon.R

class ExhibitionIconListModel : IHomeModelType {

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_FULL

    override val viewType: Int
        get() = R.layout.home_item_exhibition_icon_list

    val exhibitionIconList: MutableList<ExhibitionIconModel> = mutableListOf()
}
