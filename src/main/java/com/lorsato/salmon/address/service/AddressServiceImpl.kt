package com.lorsato.salmon.address.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.salmon.address.ui.AddressManagerActivity
import com.lorsato.salmon.router.provider.IAddressService

@Route(path = "/service/choose_address")
class AddressServiceImpl: IAddressService {
    /**
     * Reads the extra AddressAddFragment sets with RESULT_OK; a missing extra makes
     * this cast to a non-null type throw.
     */
    override fun parseAddress(intent: Intent): IAddressService.ProviderAddressBean {
        return (intent.getSerializableExtra(AddressManagerActivity.ADDRESS_BEAN)) as IAddressService.ProviderAddressBean
    }

    override fun init(context: Context?) {
    }
}
