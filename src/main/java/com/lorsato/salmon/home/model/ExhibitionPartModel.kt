/*
 * Holds one exhibition section of the home list: its background image, title, countdown settings
 * and its own goods entries, which are home list items themselves. It always fills the full grid
 * width, and it declares the listener interface that reports a click on the section.
 */
package com.lorsato.salmon.home.model

class ExhibitionPartModel : IHomeModelType {

    override val spanSize: Int
        get() = IHomeModelType.SPAN_SIZE_FULL

    override val viewType: Int
        get() = 2131492965

    var categoryId: Long = 0

    /**
     * 倒计时
     */
    var countDown: Long = 0

    /**
     * 广告图
     */
    var exhibitionBgUrl: String = ""

    /**
     * 商品列表
     */
    var exhibitionParkGoodsList: List<IHomeModelType> = mutableListOf()

    /**
     * 商品分组id
     */
    var exhibitionParkId: Long = 0L

    /**
     * 商品列表标题
     */
    var exhibitionParkName: String = ""

    var exhibitionType: Int = 0
    var marketCategoryId: Long = 0

    /**
     * 是否显示商品列表倒计时
     */
    var showCountDown: Boolean = false
    var endTimeDesc: String = ""

    interface OnItemEventListener {
        fun onExhibitionParkItemClick(model: ExhibitionPartModel)
    }
}
