/*
 * Declares an ARouter provider that reads the address a user picked out of a result Intent and
 * returns it as a ProviderAddressBean. The bean is Serializable, so it can be put in Intent
 * extras. Its ids and region codes default to 0 and its text fields to empty strings.
 */
package com.lorsato.salmon.router.provider

import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.Serializable

/**
 * Des: 地址选择接口
 */
interface IAddressService : IProvider {

    /**
     * 解析地址结果
     *
     * @param intent 回调的intent
     * @return 用户选择的地址
     */
    fun parseAddress(intent: Intent): ProviderAddressBean

    /**
     * 地址选择结果
     */
    class ProviderAddressBean : Serializable {

        /**
         * Province, city and county codes are plain Ints. partAddress and area hold the region
         * names as text.
         */
        var cityCode = 0

        var provinceCode = 0

        var countiesCode = 0

        /**
         * 地址id
         */
        var deliveryAddressId: Long = 0

        /**
         * receiverName
         */
        var receiverName: String? = ""

        /**
         * 电话
         */
        var receiverTel: String? = ""

        /**
         * 省市区拼接
         */
        var partAddress: String? = ""

        /**
         * 详细地址
         */
        var detailAddress: String? = ""

        /**
         * 省市区
         */
        var area = ""

        /**
         * 是否设置默认收货地址
         */
        var isDefault = false
    }

}
