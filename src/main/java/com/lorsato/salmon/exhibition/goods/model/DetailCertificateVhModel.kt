package com.lorsato.salmon.exhibition.goods.model

import com.lorsato.salmon.R
import java.util.ArrayList

/**
 * 功能描述: 商品详情页 证书 图片 布局 对象
 *
 * @property fileList 证书 文件 集合
 */
class DetailCertificateVhModel(
    val fileList: ArrayList<String> = arrayListOf(),
) : IDetailVhModelType {

    override val viewType: Int
        get() = R.layout.exhibition_goods_detail_certificate

    /**
     * The callback receives the whole model, so the handler can read every entry in fileList.
     */
    interface OnItemEventListener {

        /** 点击 证书 */
        fun onCertificateClick(item: DetailCertificateVhModel)
    }
}
