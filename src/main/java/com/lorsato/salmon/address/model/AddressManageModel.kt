/*
 * Mutable, serializable row model for one address. It is Serializable so newInstance can pass it
 * in fragment arguments, and viewType returns a fixed layout id.
 */
package com.lorsato.salmon.address.model

import com.lorsato.salmon.base.adapter.ViewTyped
import java.io.Serializable

class AddressManageModel : ViewTyped, Serializable {

    var deliveryAddressId: Long = 0
    var isDefault: Boolean = false
    var receiverName: String = ""
    var receiverTelStr: String = ""
    var provinceCode: Int = 0
    var cityCode: Int = 0
    var countiesCode: Int = 0
    var receiverTel: String? = ""
    var area: String = ""
    var detailAddress: String = ""
    var partAddress: String = ""

    // 布局资源 id
    override val viewType: Int
        get() = 2131492895

    /**
     * Row actions: edit and item clicks pass the whole model, while delete and set-default pass
     * only the id.
     */
    interface AddressClickListener {

        fun onEditClick(model: AddressManageModel)

        fun onClickItem(model: AddressManageModel)

        fun onDeleteClick(deliveryAddressId: Long)

        fun onDefaultClick(deliveryAddressId: Long)
    }

    companion object {

        const val VIEW_TYPE_ADDRESS = 0

        const val DEFAULT = 1

        const val NON_DEFAULT = 0

    }

}
