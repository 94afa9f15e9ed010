/*
 * Loads the shopping cart from the repository and flattens it into one row list for the screen:
 * each exhibition head is followed by its goods, and then come an invalid-goods head and the
 * invalid goods. validItems and invalidItems hold the current rows. Each selection change edits
 * those row objects in place, republishes the combined list through cartItems and recomputes the
 * price, count and select-all flags. Selection survives reloads through a companion list, which
 * syncSelection reads and then replaces. A successful delete calls loadCart again, while quantity
 * changes update the row locally and only send the delta.
 */
package com.lorsato.salmon.shoppingcart.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.router.provider.IOrderService
import com.lorsato.salmon.shoppingcart.R
import com.lorsato.salmon.shoppingcart.api.ShoppingCartApi
import com.lorsato.salmon.shoppingcart.bean.CartItemDetailBean
import com.lorsato.salmon.shoppingcart.bean.request.DeleteBean
import com.lorsato.salmon.shoppingcart.model.IShoppingCartModelType
import com.lorsato.salmon.shoppingcart.model.ShoppingCartGoodsVhModel
import com.lorsato.salmon.shoppingcart.model.ShoppingCartInvalidGoodsVhModel
import com.lorsato.salmon.shoppingcart.model.ShoppingCartInvalidHeadVhModel
import com.lorsato.salmon.shoppingcart.model.ShoppingCartValidHeadVhModel
import com.lorsato.salmon.shoppingcart.repository.ShoppingCartRepository
import com.lorsato.salmon.utils.formatMoney
import com.lorsato.salmon.utils.nullToEmpty
import com.lorsato.salmon.utils.toLoadUrl
import com.lorsato.salmon.utils.formatDateTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

class ShoppingCartViewModel(application: Application) : CBaseViewModel(application) {
    /**
     * Created on first use, wrapping the Retrofit service built for ShoppingCartApi.
     */
    private val repository by lazy { ShoppingCartRepository(Retrofit2Helper.instance.createApiService(ShoppingCartApi::class.java)) }

    /**
     * Written only by setLoadingState, from its isLoading argument.
     */
    val bottomVisible = ObservableBoolean(false)
    val emptyFlag = ObservableBoolean(false)
    val editFlag = ObservableBoolean(false)
    /**
     * Reset to false at the start of every loadCart and set to true in doFinally, whether the load
     * succeeds, fails or ends on the empty-cart path.
     */
    val requestDone = ObservableBoolean(false)
    val canEdit = ObservableBoolean(true)
    val totalPrice = ObservableField<String>()
    val selectedCount = ObservableField<String>()
    val allSelected = ObservableBoolean(false)
    /**
     * Valid rows come first, then invalid rows. Each publish is a new list, but it holds the same
     * row objects that the toggle methods mutate.
     */
    val cartItems = MutableLiveData<List<IShoppingCartModelType>>()

    /**
     * Because it sits in the companion object, this list outlives any single view model and is
     * shared by every instance in the process.
     */
    companion object {
        // Selection state carried over from the previous load of the cart
        private val previousItems = ArrayList<IShoppingCartModelType>()
    }

    /**
     * Layout rule relied on by every scan below: each ShoppingCartValidHeadVhModel is directly
     * followed by its ShoppingCartGoodsVhModel rows, and the next head or the end of the list
     * closes the group.
     */
    private val validItems = ArrayList<IShoppingCartModelType>()
    private val invalidItems = ArrayList<IShoppingCartModelType>()

    /**
     * When true, loadCart shows the loading indicator on subscribe and hides it when the request
     * finishes.
     */
    private var fromCache = false

    /**
     * Must run before loadCart for the fromCache value to affect that load.
     */
    fun setLoadingState(isLoading: Boolean, fromCache: Boolean) {
        this.bottomVisible.set(isLoading)
        this.fromCache = fromCache
    }

    fun loadCart() {
        requestDone.set(false)
        addDisposable(
            repository.getCartItemDetail("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { if (fromCache) showLoading() }
                .doFinally {
                    requestDone.set(true)
                    if (fromCache) hideLoading()
                }
                .filter {
                    if (it.status) {
                        val entry = it.entry
                        val list = entry?.exhibitionParkCartVOList
                        if (!list.isNullOrEmpty()) {
                            emptyFlag.set(false)
                            return@filter true
                        }
                    }
                    emptyFlag.set(true)
                    validItems.clear()
                    invalidItems.clear()
                    postCombinedList()
                    updateSummary()
                    updateSelectAllState()
                    if (!it.status) {
                        showToast(it.message)
                    }
                    false
                }
                .map { it.entry!! }
                .subscribe({
                    validItems.clear()
                    validItems.addAll(buildValidItems(it))
                    // Selection is restored before the list is published, so the first render
                    // already shows the carried-over checks.
                    syncSelection(validItems)
                    invalidItems.clear()
                    invalidItems.addAll(buildInvalidItems(it))
                    postCombinedList()
                    updateSummary()
                    updateSelectAllState()
                }, {
                    handleThrowable(it)
                })
        )
    }

    @Synchronized
    private fun syncSelection(list: ArrayList<IShoppingCartModelType>) {
        val tmp = ArrayList<IShoppingCartModelType>()
        tmp.addAll(list)
        for (pre in previousItems) {
            for (item in tmp) {
                if (item is ShoppingCartValidHeadVhModel && pre is ShoppingCartValidHeadVhModel) {
                    if (item.exhibitionId == pre.exhibitionId) {
                        item.select = pre.select
                    }
                }
                if (item is ShoppingCartGoodsVhModel && pre is ShoppingCartGoodsVhModel) {
                    if (item.exhibitionId == pre.exhibitionId) {
                        if (item.itemId == pre.itemId) {
                            item.select = pre.select
                        }
                    }
                }
            }
        }
        // previousItems now holds the same objects as validItems, so later toggles are seen by the
        // next load without any extra copy.
        previousItems.clear()
        previousItems.addAll(tmp)
    }

    /**
     * Flips the first head with this exhibitionId and gives every goods row up to the next
     * non-goods row the head's new value. If no head matches, only the republish and recount
     * happen.
     */
    fun toggleExhibitionSelect(exhibitionId: Long) {
        var found = false
        for (i in validItems.indices) {
            val item = validItems[i]
            if (item is ShoppingCartValidHeadVhModel && item.exhibitionId == exhibitionId) {
                found = true
                item.select = !item.select
                for (j in i + 1 until validItems.size) {
                    if (validItems[j] is ShoppingCartGoodsVhModel) {
                        (validItems[j] as ShoppingCartGoodsVhModel).select = item.select
                    } else {
                        break
                    }
                }
            }
            if (found) break
        }
        postCombinedList()
        updateSelectAllState()
        updateSummary()
    }

    /**
     * The model is expected to be one of the objects in validItems, since it is flipped directly.
     * Its head then becomes selected only when every goods row in its group is selected. For
     * example, with 2 of 3 checked, checking the third selects the head, while unchecking any row
     * always clears it.
     */
    fun toggleItemSelect(model: ShoppingCartGoodsVhModel) {
        var found = false
        model.select = !model.select
        for (i in validItems.indices) {
            val item = validItems[i]
            if (item is ShoppingCartValidHeadVhModel && item.exhibitionId == model.exhibitionId) {
                found = true
                if (model.select) {
                    var allSelected = true
                    for (j in i + 1 until validItems.size) {
                        if (validItems[j] is ShoppingCartGoodsVhModel) {
                            if (!(validItems[j] as ShoppingCartGoodsVhModel).select) {
                                allSelected = false
                                break
                            }
                        } else {
                            break
                        }
                    }
                    item.select = allSelected
                } else {
                    item.select = false
                }
            }
            if (found) break
        }
        postCombinedList()
        updateSelectAllState()
        updateSummary()
    }

    /**
     * Stops at the first unselected head or goods row. When validItems is empty, the loop never
     * runs and allSelected becomes true.
     */
    private fun updateSelectAllState() {
        var selected = true
        for (i in validItems.indices) {
            if (validItems[i] is ShoppingCartValidHeadVhModel) {
                selected = (validItems[i] as ShoppingCartValidHeadVhModel).select
            }
            if (validItems[i] is ShoppingCartGoodsVhModel) {
                selected = (validItems[i] as ShoppingCartGoodsVhModel).select
            }
            if (!selected) break
        }
        allSelected.set(selected)
    }

    /**
     * Writes the flipped flag to every head and goods row. updateSelectAllState is not needed,
     * because the flag itself was set here.
     */
    fun toggleSelectAll() {
        allSelected.set(allSelected.get().not())
        validItems.forEach {
            if (it is ShoppingCartValidHeadVhModel) {
                it.select = allSelected.get()
            }
            if (it is ShoppingCartGoodsVhModel) {
                it.select = allSelected.get()
            }
        }
        postCombinedList()
        updateSummary()
    }

    fun removeSelectedItems() {
        val deleteBean = buildSelectedDeleteBean()
        // Returns without a request when no goods row is selected.
        if (deleteBean.itemIdList.isEmpty()) return
        deleteItems(deleteBean)
    }

    fun removeInvalidItems() {
        val deleteBean = buildInvalidDeleteBean()
        if (deleteBean.itemIdList.isEmpty()) return
        deleteItems(deleteBean)
    }

    /**
     * With no observeOn, the filter and subscribe callbacks run on the io scheduler. loadCart is
     * therefore started from there, and publishing goes through postValue.
     */
    private fun deleteItems(deleteBean: DeleteBean) {
        showLoading()
        addDisposable(
            repository.removeCartItems(deleteBean)
                .subscribeOn(Schedulers.io())
                .filter {
                    // On a failed status the loader is hidden here, because the subscribe
                    // callbacks are not reached once the filter drops the response.
                    if (!it.status) {
                        hideLoading()
                        showToast(it.message)
                    }
                    it.status
                }
                .subscribe({
                    hideLoading()
                    loadCart()
                }, {
                    hideLoading()
                    handleThrowable(it)
                })
        )
    }

    /**
     * The row is updated before the request is sent, and the response is used only to toast a
     * failure. plus stays enabled while itemNum is below inventory, which buildValidItems may have
     * capped by quota.
     */
    fun increaseQuantity(model: ShoppingCartGoodsVhModel) {
        model.itemNum++
        model.itemNumDesc = model.itemNum.toString()
        model.plusEnable = model.itemNum < model.inventory
        model.minusEnable = true
        updateSummary()
        postCombinedList()
        // Sends a delta of 1 for this exhibitionId and itemId.
        addDisposable(repository.increaseCartItemNum("", model.exhibitionId, model.itemId, 1)
            .subscribeOn(Schedulers.io())
            .filter {
                if (it.status) {
                    return@filter it.status
                } else {
                    showToast(it.message)
                    return@filter false
                }
            }
            .subscribe({
            }, {
                handleThrowable(it)
            }))
    }

    /**
     * minus is disabled once itemNum reaches 1, so the buttons cannot take the count below 1.
     */
    fun decreaseQuantity(model: ShoppingCartGoodsVhModel) {
        model.itemNum--
        model.itemNumDesc = model.itemNum.toString()
        model.plusEnable = model.itemNum < model.inventory
        model.minusEnable = model.itemNum > 1
        // setValue publishes synchronously, so this method must be called on the main thread.
        setCombinedList()
        updateSummary()
        // Sends a delta of -1, mirroring increaseQuantity.
        addDisposable(repository.decreaseCartItemNum("", model.exhibitionId, model.itemId, -1)
            .subscribeOn(Schedulers.io())
            .filter {
                if (it.status) {
                    return@filter it.status
                } else {
                    showToast(it.message)
                    return@filter false
                }
            }
            .subscribe({
            }, {
                handleThrowable(it)
            }))
    }

    /**
     * Sums shPrice times itemNum over selected goods rows only. For example, 1500×2 plus 300×1
     * gives price 3300 and count 3, and the price is then passed through formatMoney.
     */
    private fun updateSummary() {
        var price = 0L
        var count = 0L
        validItems.forEach { item ->
            if (item is ShoppingCartGoodsVhModel) {
                if (item.select) {
                    price += item.shPrice * item.itemNum
                    count += item.itemNum
                }
            }
        }
        // With nothing selected, the count label falls back to the plain pay text and the total to
        // "0".
        if (count == 0L) {
            selectedCount.set(getString(R.string.shopping_cart_pay))
            totalPrice.set("0")
        } else {
            selectedCount.set(formatString(R.string.shopping_cart_buy_num, count))
            totalPrice.set(price.formatMoney())
        }
    }

    fun onSelectAllClick() {
        toggleSelectAll()
    }

    fun enterEditMode() {
        editFlag.set(true)
    }

    fun clearEditFlag() {
        editFlag.set(false)
    }

    /**
     * Reports whether edit mode was on and turns it off in the same call.
     */
    fun consumeEditFlag(): Boolean {
        var isEditing = false
        if (editFlag.get()) {
            isEditing = true
            editFlag.set(false)
        }
        return isEditing
    }

    /**
     * While editing, the call only leaves edit mode and block does not run. Otherwise block runs
     * with true.
     */
    inline fun runIfNotEditing(block: (Boolean) -> Unit) {
        if (editFlag.get()) {
            editFlag.set(false)
        } else {
            block(true)
        }
    }

    /**
     * onConfirm receives the formatted prompt with the number of selected goods rows, and it is
     * not called when that number is 0.
     */
    fun confirmDelete(onConfirm: (String) -> Unit) {
        val selectedCount = buildSelectedDeleteBean().itemIdList.size
        if (selectedCount > 0) {
            onConfirm(formatString(R.string.delete_confirm, selectedCount))
        }
    }

    /**
     * Builds one ExhibitionBean per head from its selected goods rows and drops exhibitions with
     * none. The IOrderService found through ARouter then checks the order, and on success the same
     * checkBean is handed to onSuccess.
     */
    fun submitOrder(onSuccess: (checkBean: IOrderService.OrderCheckBean) -> Unit) {
        val checkBean = IOrderService.OrderCheckBean()
        checkBean.openId = ""
        for (i in validItems.indices) {
            if (validItems[i] is ShoppingCartValidHeadVhModel) {
                val exhibitionBean = IOrderService.ExhibitionBean()
                exhibitionBean.exhibitionId = (validItems[i] as ShoppingCartValidHeadVhModel).exhibitionId
                for (j in i + 1 until validItems.size) {
                    if (validItems[j] is ShoppingCartGoodsVhModel) {
                        if ((validItems[j] as ShoppingCartGoodsVhModel).select) {
                            val b = IOrderService.ExhibitionItemBean()
                            b.itemId = (validItems[j] as ShoppingCartGoodsVhModel).itemId
                            b.itemNum = (validItems[j] as ShoppingCartGoodsVhModel).itemNum
                            exhibitionBean.itemInfoList.add(b)
                        }
                    } else {
                        break
                    }
                }
                if (exhibitionBean.itemInfoList.size > 0) {
                    checkBean.exhibitionCheckList.add(exhibitionBean)
                }
            }
        }
        if (checkBean.exhibitionCheckList.size > 0) {
            showLoading()
            ARouter.getInstance().navigation<IOrderService>(IOrderService::class.java)
                .checkOrder(checkBean, {
                    hideLoading()
                    onSuccess(checkBean)
                }, {
                    hideLoading()
                    showToast(it.message)
                    reportThrowable(it)
                })
        } else {
            // Reached when no goods row in any exhibition is selected.
            showToastResource(R.string.shopping_cart_no_select)
        }
    }

    /**
     * Collects the itemIds of selected goods rows, while heads add nothing. map is used only for
     * its side effect.
     */
    private fun buildSelectedDeleteBean(): DeleteBean {
        val bean = DeleteBean()
        validItems.map {
            if (it is ShoppingCartGoodsVhModel) {
                if (it.select) {
                    bean.itemIdList.add(it.itemId)
                }
            }
        }
        return bean
    }

    /**
     * Takes every invalid goods row whether it is selected or not, and the type check skips the
     * invalid head.
     */
    private fun buildInvalidDeleteBean(): DeleteBean {
        val bean = DeleteBean()
        invalidItems.map {
            if (it is ShoppingCartInvalidGoodsVhModel) {
                bean.itemIdList.add(it.itemId)
            }
        }
        return bean
    }

    /**
     * A fresh list gives observers a new value each time. postValue delivers on the main thread
     * later, and several posts before delivery collapse into the last one.
     */
    private fun postCombinedList() {
        val list = ArrayList<IShoppingCartModelType>()
        list.addAll(validItems)
        list.addAll(invalidItems)
        cartItems.postValue(list)
    }

    /**
     * Same contents as postCombinedList, but delivered immediately and only valid on the main
     * thread.
     */
    private fun setCombinedList() {
        val list = ArrayList<IShoppingCartModelType>()
        list.addAll(validItems)
        list.addAll(invalidItems)
        cartItems.setValue(list)
    }

    /**
     * Invalid items from all exhibitions are merged into one group without per-exhibition heads.
     * An empty or null errorInfo falls back to the out-of-stock text.
     */
    private fun buildInvalidItems(detail: CartItemDetailBean): List<IShoppingCartModelType> {
        val rs = ArrayList<IShoppingCartModelType>()
        detail.exhibitionParkCartVOList?.map { exhibition ->
            exhibition.invalidCartItemList?.map {
                val item = ShoppingCartInvalidGoodsVhModel()
                item.goodsName = it.spuName.nullToEmpty()
                item.goodsUrl = it.headPicture.nullToEmpty().toLoadUrl()
                item.desc = if (it.errorInfo.isNullOrEmpty()) {
                    getString(R.string.shopping_cart_out_of_stock)
                } else {
                    it.errorInfo
                }
                item.exhibitionParkId = it.exhibitionParkId
                item.itemId = it.itemId
                rs.add(item)
            }
        }
        // rs.size counts only goods rows here, because the head is inserted afterwards. For
        // example, 2 invalid items give the head a count of 2 and rows [head, a, b], with b
        // getting bottomRadius 9.
        if (rs.size > 0) {
            val head = ShoppingCartInvalidHeadVhModel()
            head.invalidGoodsNum = formatString(R.string.shopping_cart_invalid_num, rs.size)
            rs.add(0, head)
            val last = rs[rs.size - 1]
            if (last is ShoppingCartInvalidGoodsVhModel) {
                last.bottomRadius = 9
            }
        }
        return rs
    }

    /**
     * Skips exhibitions with a null config or no valid items. Goods with inventory 0 are left out
     * of the rows.
     */
    private fun buildValidItems(cart: CartItemDetailBean): ArrayList<IShoppingCartModelType> {
        val allItems = ArrayList<IShoppingCartModelType>()
        cart.exhibitionParkCartVOList?.map { exhibition ->
            exhibition.exhibitionConfigDTO?.let { config ->
                if (!exhibition.validCartItemList.isNullOrEmpty()) {
                    val head = ShoppingCartValidHeadVhModel()
                    head.exhibitionName = config.exhibitionParkName.nullToEmpty()
                    head.exhibitionId = config.exhibitionParkId
                    // The threshold is 86,400,000 ms. An end more than a day away shows a
                    // formatted date, while a nearer end shows a countdown to gmtEnd plus 1000 ms.
                    if (config.gmtEnd - System.currentTimeMillis() > 1000 * 60 * 60 * 24) {
                        head.showEndTime = false
                        head.endDesc = formatDateTime(config.gmtEnd, getString(R.string.exhibition_end_time_format))
                    } else {
                        head.showEndTime = true
                        head.endTime = config.gmtEnd + 1000
                    }
                    allItems.add(head)
                    exhibition.validCartItemList?.forEachIndexed { index, it ->
                        if (it.inventory != 0L) {
                            val item = ShoppingCartGoodsVhModel()
                            item.goodsName = it.spuName.nullToEmpty()
                            item.goodsUrl = it.headPicture.nullToEmpty().toLoadUrl()
                            item.attribute = it.attribute1.nullToEmpty()
                            if (!it.attribute2.isNullOrEmpty()) {
                                item.attribute += getString(R.string.dot)
                                item.attribute += it.attribute2
                            }
                            item.itemPriceText = formatString(R.string.money, it.shPrice.formatMoney())
                            item.itemOriginPriceText = formatString(R.string.money, it.originalPrice.formatMoney())
                            item.itemNumDesc = it.itemNum.toString()
                            item.itemNum = it.itemNum
                            item.minusEnable = it.itemNum > 1
                            item.inventory = it.inventory
                            // index counts every entry in the server list, including skipped ones,
                            // so radius 8 goes only to a row that is last in that list.
                            if (index == exhibition.validCartItemList!!.size - 1) {
                                item.bottomRadius = 8
                            }
                            // A positive quota caps inventory. For example, inventory 10 and quota
                            // 3 give 3, so plus is disabled once itemNum reaches 3, both here and
                            // in increaseQuantity.
                            if (it.quota > 0) {
                                item.showQuota = true
                                item.quotaDesc = formatString(R.string.quota_limit, it.quota)
                                item.inventory = min(it.inventory, it.quota)
                            }
                            item.plusEnable = it.itemNum < item.inventory
                            item.pItemId = it.pitemId
                            item.itemId = it.itemId
                            item.shPrice = it.shPrice
                            item.exhibitionId = it.exhibitionParkId
                            allItems.add(item)
                        }
                    }
                }
            }
        }
        return allItems
    }

}
