/*
 * Hosts the address screens in R.id.container. On a fresh start it adds either the add form in
 * confirm-order mode or the address list, both under TAG_ADDRESS_MANAGER. A restored state skips
 * this, so fragments are not added twice.
 */
package com.lorsato.salmon.address.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.salmon.R
import com.lorsato.salmon.address.model.AddressManageModel
import com.lorsato.salmon.base.CBaseActivity

@Route(name = "地址管理", path = "/addressManager/module")
class AddressManagerActivity : CBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.address_manager_activity)
        val typeName = intent.getStringExtra(TYPE)

        if (savedInstanceState == null) {
            if (typeName == ADD_ADDRESS) {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.container,
                        AddressAddFragment.newInstance(AddressManageModel(), false, FROM_CONFIRM_ORDER), TAG_ADDRESS_MANAGER)
                }.commit()
            } else {
                supportFragmentManager.beginTransaction().apply {
                    // Any other type, or a missing extra, opens the list with that type or an
                    // empty string.
                    add(R.id.container, AddressManagerFragment.newInstance(typeName ?: ""), TAG_ADDRESS_MANAGER)
                }.commit()
            }
        }
    }

    /**
     * Valid only when the list holds the tag; in add-address mode the tagged fragment is the form,
     * and this cast fails.
     */
    fun refreshAddressList() {
        (supportFragmentManager.findFragmentByTag(TAG_ADDRESS_MANAGER) as AddressManagerFragment).refreshData()
    }

    /**
     * Adds the form over the list and onto the back stack, so onBackPressed returns to the list;
     * from stays empty.
     */
    fun showAddressAdd(addressManageModel: AddressManageModel, isModify: Boolean) {
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.container, AddressAddFragment.newInstance(addressManageModel, isModify)).commit()
    }

    companion object {

        val TAG_ADDRESS_MANAGER: String = AddressManagerFragment::class.java.simpleName

        const val TYPE = "type"

        const val ADD_ADDRESS = "add_address"

        const val FROM_CONFIRM_ORDER = "from_confirm_order"

        const val ADDRESS_BEAN = "address_bean"
    }
}
