/*
 * Holds an optional list of image path strings, null by default.
 */
package com.lorsato.salmon.exhibition.goods.bean

class CertificateInfoBean(
    val fileImagePathList: ArrayList<String>? = null,
)
