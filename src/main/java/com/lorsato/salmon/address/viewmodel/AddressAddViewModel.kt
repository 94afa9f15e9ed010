/*
 * Backs an address form whose observable fields are filled from a recognized free-text address,
 * from an existing AddressManageModel, or from an area choice passed to updateArea. saveAddress
 * and editAddress validate those fields, send them through AddressRepository on an IO thread, and
 * report success on the main thread to the caller's Consumer. The region codes and
 * deliveryAddressId are private state that is sent with every save or edit. If nothing has set
 * them, their default of 0 is sent. buildProviderBean copies the current fields into an
 * IAddressService bean.
 */
package com.lorsato.salmon.address.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorsato.salmon.R
import com.lorsato.salmon.address.api.AddressApi
import com.lorsato.salmon.address.model.AddressManageModel
import com.lorsato.salmon.address.repository.AddressRepository
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.router.provider.IAddressService
import com.lorsato.salmon.utils.isValidPhone
import com.lorsato.salmon.api.HttpResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AddressAddViewModel(application: Application) : CBaseViewModel(application) {

    /**
     * Built on first use, from an AddressApi service created by Retrofit2Helper.
     */
    private val addressRepository by lazy {
        AddressRepository(
            Retrofit2Helper.instance.createApiService(
                AddressApi::class.java
            )
        )
    }

    /**
     * Only bindAddress changes this, copying its isEdit argument.
     */
    val editMode = ObservableBoolean(false)

    val recognizeText = ObservableField<String>("")
    val receiverName = ObservableField<String>("")
    val receiverTel = ObservableField<String>("")
    val area = ObservableField<String>("")
    val partAddress = ObservableField<String>("")
    val defaultFlag = ObservableBoolean(false)
    /**
     * Region codes stay 0 until recognizeAddress, bindAddress or updateArea sets them.
     */
    private val provinceCode = ObservableInt(0)
    private val cityCode = ObservableInt(0)
    private val countiesCode = ObservableInt(0)
    /**
     * Stays 0 unless bindAddress copies an existing address's id; both save and edit send it.
     */
    private var deliveryAddressId: Long = 0


    /**
     * Checks run in a fixed order (phone, name, area, detail) and stop at the first failure, so
     * the user sees one toast at a time.
     */
    private fun validateInput(): Boolean {

        // A null phone fails without a toast, while an empty string goes on to isValidPhone.
        val tel = receiverTel.get() ?: return false
        if (!tel.isValidPhone()) {
            showToast(getString(R.string.usercenter_data_mobile_input))
            return false
        }

        if (receiverName.get().isNullOrEmpty()) {
            showToast(getString(R.string.common_input_receiver_name))
            return false
        }

        if (area.get().isNullOrEmpty()) {
            showToast(getString(R.string.__please_input_address))
            return false
        }

        if (partAddress.get().isNullOrEmpty()) {
            showToast(getString(R.string.common_input_detail_address))
            return false
        }

        return true
    }

    /**
     * 识别地址
     */
    fun recognizeAddress() {
        // The loading indicator is shown on subscribe and hidden in doFinally, which runs after
        // success, error or disposal.
        addDisposable(
            addressRepository.recognizeAddress(recognizeText.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }
                .doFinally {
                    hideLoading()
                }
                .filter {
                    // A failed status or a missing entry shows the server message and drops the
                    // item, so the success callback below only sees a non-null entry.
                    if (it.status && it.entry != null) {
                        true
                    } else {
                        showToast(it.message)
                        false
                    }
                }
                .subscribe({

                    val address = it.entry!!

                    receiverName.set(address.receiverName)
                    receiverTel.set(address.receiverTel)
                    // The parts are joined with hyphens, so province "P", city "C" and counties
                    // "D" give "P-C-D".
                    area.set(address.province + "-" + address.city + "-" + address.counties)
                    partAddress.set(address.parkAddress)
                    // Only the value 1 marks the address as default.
                    defaultFlag.set(address.isDefault == 1)

                    // Storing the codes means a later save sends the recognized region, not the
                    // region shown in area.
                    provinceCode.set(address.provinceCode)
                    cityCode.set(address.cityCode)
                    countiesCode.set(address.countiesCode)

                }, {
                    handleThrowable(it)
                })
        )
    }

    /**
     * Does nothing when validation fails. Otherwise onSave runs only when the server reports
     * success, always with true. Network errors go to handleThrowable instead.
     */
    fun saveAddress(onSave: Consumer<Boolean>) {

        if (validateInput()) {
            addDisposable(
                addressRepository.save(
                    receiverName.get()!!,
                    receiverTel.get()!!,
                    provinceCode.get(),
                    cityCode.get(),
                    countiesCode.get(),
                    partAddress.get()!!,
                    if (defaultFlag.get()) 1 else 0,
                    deliveryAddressId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter {
                        // A rejected save shows the server message and never reaches onSave.
                        if (it.status) {
                            true
                        } else {
                            showToast(it.message)
                            false
                        }
                    }
                    .subscribe(SaveSuccessConsumer(onSave), Consumer {
                        handleThrowable(it)
                    })
            )
        }

    }


    /**
     * Inside apply, area and detailAddress refer to the bean's own properties. So area must be
     * assigned before detailAddress, which concatenates it with partAddress without a separator
     * ("P-C-D" and "Road 5" give "P-C-DRoad 5").
     */
    fun buildProviderBean(): IAddressService.ProviderAddressBean {

        return IAddressService.ProviderAddressBean().apply {
            receiverName = this@AddressAddViewModel.receiverName.get()
            receiverTel = this@AddressAddViewModel.receiverTel.get()

            provinceCode = this@AddressAddViewModel.provinceCode.get()
            cityCode = this@AddressAddViewModel.cityCode.get()
            countiesCode = this@AddressAddViewModel.countiesCode.get()
            area = this@AddressAddViewModel.area.get() ?: ""
            detailAddress = area + this@AddressAddViewModel.partAddress.get()

            this.isDefault = this@AddressAddViewModel.defaultFlag.get()

            partAddress = this@AddressAddViewModel.partAddress.get() ?: ""

        }

    }


    /**
     * Loads every field, including deliveryAddressId, so a later editAddress updates that existing
     * address.
     */
    fun bindAddress(addressManageModel: AddressManageModel, isEdit: Boolean) {

        editMode.set(isEdit)

        receiverName.set(addressManageModel.receiverName)
        receiverTel.set(addressManageModel.receiverTel)
        area.set(addressManageModel.area)
        partAddress.set(addressManageModel.partAddress)
        defaultFlag.set(addressManageModel.isDefault)

        provinceCode.set(addressManageModel.provinceCode)
        cityCode.set(addressManageModel.cityCode)
        countiesCode.set(addressManageModel.countiesCode)
        deliveryAddressId = addressManageModel.deliveryAddressId
    }

    /**
     * Replaces the area text and its three codes together, keeping what is shown in line with what
     * is sent.
     */
    fun updateArea(area: String, provinceCode: Int, cityCode: Int, countiesCode: Int) {
        this.area.set(area)
        this.provinceCode.set(provinceCode)
        this.cityCode.set(cityCode)
        this.countiesCode.set(countiesCode)
    }

    /**
     * Same validation and filtering as saveAddress, but calls the repository's edit, and onEdit
     * receives true only on success.
     */
    fun editAddress(onEdit: Consumer<Boolean>) {

        if (validateInput()) {
            addDisposable(
                addressRepository.edit(
                    receiverName.get()!!,
                    receiverTel.get()!!,
                    provinceCode.get(),
                    cityCode.get(),
                    countiesCode.get(),
                    partAddress.get()!!,
                    if (defaultFlag.get()) 1 else 0,
                    deliveryAddressId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter {
                        if (it.status) {
                            true
                        } else {
                            showToast(it.message)
                            false
                        }
                    }
                    .subscribe(EditSuccessConsumer(onEdit), Consumer {
                        handleThrowable(it)
                    })
            )
        }

    }

    /**
     * Adapts the response stream to the caller's Boolean callback, ignoring the response body.
     */
    private class SaveSuccessConsumer(private val onSave: Consumer<Boolean>) :
        Consumer<HttpResponse<Unit>> {

        @Throws(Exception::class)
        override fun accept(t: HttpResponse<Unit>) {
            onSave.accept(true)
        }

    }

    /**
     * Like SaveSuccessConsumer, it ignores the response and always passes true.
     */
    private class EditSuccessConsumer(private val onEdit: Consumer<Boolean>) :
        Consumer<HttpResponse<Unit>> {

        @Throws(Exception::class)
        override fun accept(t: HttpResponse<Unit>) {
            onEdit.accept(true)
        }

    }
}
