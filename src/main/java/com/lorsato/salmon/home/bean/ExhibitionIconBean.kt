package com.lorsato.salmon.home.bean

/**
 * iconType 1 opens the exhibition parkId, 2 the category list categoryId.
 */
class ExhibitionIconBean(
    val iconPic: String? = null,
    val iconName: String? = null,
    val iconType: Int = 0,
    val parkId: Long = 0L,
    val categoryId: ArrayList<Long> = ArrayList()
)
