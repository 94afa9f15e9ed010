/*
 * Immutable holder for one delivery address: receiver, region codes with their names, street text
 * and a default flag.
 */
package com.lorsato.salmon.address.bean

class AddressBean(
    val deliveryAddressId: Long,
    val receiverName: String?,
    val receiverTel: String?,
    val provinceCode: Int,
    val province: String?,
    val cityCode: Int,
    val city: String?,
    val countiesCode: Int,
    val counties: String?,
    val parkAddress: String?,
    val deliveryAddress: String?,
    val isDefault: Int
)
