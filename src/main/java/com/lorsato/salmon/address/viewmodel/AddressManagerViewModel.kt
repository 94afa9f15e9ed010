/*
 * Loads the user's delivery addresses from the server and turns them into display models. It also
 * lets the UI set a default address or delete one while keeping a local list in step. Each request
 * runs on the IO scheduler, its result is handled on the main thread, and the subscription is
 * registered through addDisposable. All three operations update the single addressModels list and
 * publish it through addresses. setDefaultAddress and deleteAddress only patch the list that
 * loadAddresses already filled.
 */
package com.lorsato.salmon.address.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.lorsato.salmon.address.api.AddressApi
import com.lorsato.salmon.address.bean.AddressBean
import com.lorsato.salmon.address.model.AddressManageModel
import com.lorsato.salmon.address.repository.AddressRepository
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.router.provider.IAddressService
import com.lorsato.salmon.utils.hidePhone
import com.lorsato.salmon.api.HttpResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

class AddressManagerViewModel(
    application: Application
) : CBaseViewModel(application) {

    /**
     * Created on first use, so no API service is built until a request is made.
     */
    private val addressRepository by lazy {
        AddressRepository(Retrofit2Helper.instance.createApiService(AddressApi::class.java))
    }

    val addresses: MutableLiveData<List<AddressManageModel>> = MutableLiveData()

    /**
     * The same list instance is posted on every update, so observers always receive one shared,
     * mutable reference.
     */
    private val addressModels: MutableList<AddressManageModel> = mutableListOf()

    val emptyState: ObservableBoolean = ObservableBoolean(true)
    val loaded: ObservableBoolean = ObservableBoolean(false)
    val loadFailed: ObservableBoolean = ObservableBoolean(false)

    fun loadAddresses() {
        loadFailed.set(false)
        // Only the first page of up to 100 entries is requested, so addresses beyond that are
        // never shown.
        addDisposable(addressRepository.queryList(pageNo = 1, pageSize = 100)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { if (!loaded.get()) showLoading() })
            .doOnSuccess(Consumer { hideLoading() })
            .doOnError(Consumer<Throwable> { hideLoading() })
            .filter(Predicate<HttpResponse<List<AddressBean>>> { response ->
                if (!response.status) {
                    // A response with a false status becomes an empty result, so neither subscribe
                    // callback runs and the current list stays as it is. The loading indicator was
                    // already hidden by doOnSuccess.
                    loadFailed.set(true)
                    return@Predicate false
                }
                return@Predicate true
            })
            .map(Function<HttpResponse<List<AddressBean>>, List<AddressManageModel>> { t -> t.entry.orEmpty().toManageModels() })
            .subscribe(Consumer<List<AddressManageModel>> { list ->
                loadFailed.set(false)
                // The loading indicator is shown only until the first successful load, so later
                // refreshes update without it.
                if (!loaded.get()) {
                    loaded.set(true)
                }
                addressModels.clear()
                addressModels.addAll(list)
                // If entry is null, orEmpty yields an empty list, addressModels ends up empty and
                // emptyState becomes true.
                emptyState.set(addressModels.size == 0)
                addresses.setValue(addressModels)
            }, Consumer<Throwable> { e ->
                loadFailed.set(true)
                // Network or parsing errors reach this point; a status-false response does not.
                handleThrowable(e)
            }))
    }

    /**
     * doFinally hides the loading indicator after success, error or disposal.
     */
    fun setDefaultAddress(addressId: Long) {
        addDisposable(addressRepository.setDefault(addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer { showLoading() })
            .doFinally(Action { hideLoading() })
            .filter(ResponseSuccessPredicate)
            .subscribe(Consumer<HttpResponse<Unit>> { response ->
                addressModels.forEach { it.isDefault = (addressId == it.deliveryAddressId) }
                // The loop above sets the flag on the matching id and clears it on all others. For
                // ids 5, 7 and 9 with addressId 7, only 7 stays default.
                addresses.setValue(addressModels)
            }, Consumer<Throwable> { e -> handleThrowable(e) }))
    }

    fun deleteAddress(addressId: Long) {
        // Unlike the other calls, deletion shows no loading indicator.
        addDisposable(addressRepository.remove(addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(SuccessPredicate)
            .subscribe(Consumer<HttpResponse<Unit>> { response ->
                for (model in addressModels) {
                    if (addressId == model.deliveryAddressId) {
                        addressModels.remove(model)
                        // Leaving the loop right after remove stops the iterator from advancing
                        // over a list that has changed under it, which would throw
                        // ConcurrentModificationException.
                        break
                    }
                }
                emptyState.set(addressModels.size == 0)
                addresses.setValue(addressModels)
            }, Consumer<Throwable> { e -> handleThrowable(e) }))
    }

    private fun List<AddressBean>.toManageModels(): List<AddressManageModel> {
        val result = mutableListOf<AddressManageModel>()
        this.forEach {
            val model = AddressManageModel().apply {
                // Missing names and park addresses become empty strings, so the views never
                // receive null for these fields.
                receiverName = it.receiverName ?: ""
                receiverTel = it.receiverTel
                // The shown number is masked by hidePhone, while receiverTel keeps the full value
                // for later editing.
                receiverTelStr = it.receiverTel?.hidePhone() ?: ""
                detailAddress = "${it.province} ${it.city} ${it.counties} ${it.parkAddress ?: ""}"
                // For the parts A, B and C, area is "A-B-C", while detailAddress joins the same
                // parts with spaces and appends the park address.
                area = "${it.province}-${it.city}-${it.counties}"
                deliveryAddressId = it.deliveryAddressId
                provinceCode = it.provinceCode
                cityCode = it.cityCode
                countiesCode = it.countiesCode
                // Any nonzero server value counts as default.
                isDefault = it.isDefault != 0
                partAddress = it.parkAddress ?: ""
            }
            result.add(model)
        }
        return result
    }

    /**
     * Copies the display model into the router service's bean so that other modules can receive
     * the selected address.
     */
    fun toProviderBean(model: AddressManageModel): IAddressService.ProviderAddressBean {
        val bean = IAddressService.ProviderAddressBean()
        bean.deliveryAddressId = model.deliveryAddressId
        bean.receiverName = model.receiverName
        bean.receiverTel = model.receiverTel
        bean.provinceCode = model.provinceCode
        bean.cityCode = model.cityCode
        bean.countiesCode = model.countiesCode
        bean.area = model.area
        bean.detailAddress = model.detailAddress
        bean.isDefault = model.isDefault
        bean.partAddress = model.partAddress
        return bean
    }

    /**
     * Lets through only responses whose status is true. A failed status ends the chain without
     * calling the error consumer.
     */
    private object SuccessPredicate : Predicate<HttpResponse<Unit>> {
        override fun test(it: HttpResponse<Unit>) = it.status
    }

    private object ResponseSuccessPredicate : Predicate<HttpResponse<Unit>> {
        override fun test(it: HttpResponse<Unit>) = it.status
    }

    companion object
}
