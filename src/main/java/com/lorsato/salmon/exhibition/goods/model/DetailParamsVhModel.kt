package com.lorsato.salmon.exhibition.goods.model

import android.graphics.drawable.Drawable
import com.lorsato.salmon.R

/**
 * 功能描述: 商品详情页参数列表 布局 对象
 *
 * @property paramsList 参数列表
 * @property showParams 是否展示参数列表
 * @property showClose 是否展示更多按钮
 * @property iconDrawable 右侧图标
 * @property iconDrawableUp 右侧图标
 * @property iconDrawableDown 右侧图标
 * @property btnTextOpen 按钮文字
 * @property btnTextClose 按钮文字
 * @property btnText 按钮文字
 */
class DetailParamsVhModel(
    val paramsList: MutableList<DetailParamsItemVhModel> = arrayListOf(),
    var showParams: Boolean = true,
    var showClose: Boolean = false,
    var iconDrawable: Drawable? = null,
    var iconDrawableUp: Drawable? = null,
    var iconDrawableDown: Drawable? = null,
    var btnText: String = "",
    var btnTextOpen: String = "",
    var btnTextClose: String = "",
) : IDetailVhModelType {

    /**
     * iconDrawable and btnText are separate fields from the Up/Down and Open/Close variants;
     * nothing here keeps them in step, so callers must update both.
     */
    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_params
}
