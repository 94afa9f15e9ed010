/*
 * Holds one selectable attribute option's selected, enabled, name and level state, and declares
 * the click callback that reports those values.
 */
package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R

//商品选项
class SelectVhModel(
    var select: Boolean = false,
    var enable: Boolean = true,
    var name: String = "",
    var level: Int = 0
) : ISelectVhModelType {

    override val viewType get() = R.layout.exhibition_goods_select_attr_item

    interface OnItemEventListener {
        //属性点击
        fun onAttrClick(select: Boolean, level: Int, name: String)
    }
}
