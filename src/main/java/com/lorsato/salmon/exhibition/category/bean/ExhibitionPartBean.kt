/*
 * One exhibition park from the list response, with its nested goods. The nullable strings and the
 * goods list may be null despite their defaults.
 */
package com.lorsato.salmon.exhibition.category.bean

class ExhibitionPartBean(
    val exhibitionParkId: Long = 0L, //展场id
    val exhibitionParkName: String? = "", //展场标题
    val gmtEnd: Long = 0L,  //结束时间
    val categoryId: Long = 0L,
    val exhibitionType: Int = 0,
    val marketCategoryId: Long = 0L,
    val homepageBanner: String? = "",//首页banner图
    val pitemsVOList: ArrayList<ExhibitionPartGoodsBean>? = null
)
