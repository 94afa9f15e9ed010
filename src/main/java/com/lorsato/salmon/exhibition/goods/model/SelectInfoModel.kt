package com.lorsato.salmon.exhibition.goods.model

//已选
class SelectInfoModel(
    //剩余库存
    var inventory: Long = 0L,
    //图片列表
    val attrImageList: ArrayList<SelectImageVhModel> = ArrayList(),
    //属性列表
    val attrList: ArrayList<SelectVhModel> = ArrayList()
)
