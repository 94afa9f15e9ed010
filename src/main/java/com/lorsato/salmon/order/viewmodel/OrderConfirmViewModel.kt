/*
 * Drives an order confirmation screen by fetching a settlement, turning it into a flat list of row
 * models and publishing that list through LiveData. The rows are the address (or a no-address
 * placeholder), per-exhibition rows, statistics and protocol. User actions change the shared row
 * models in place and then republish the list: toggling agreement, toggling balance, choosing
 * Alipay or WeChat, and applying a picked address. The settlement also fills a PayBean that lives
 * across calls, and doPay adds the current address and amount split, submits it, and routes the
 * result to one of three callbacks. initData must finish before doPay, because the totals, items
 * and token all come from it.
 */
package com.lorsato.salmon.order.viewmodel

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.R
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.order.api.OrderApi
import com.lorsato.salmon.order.bean.SettlementBean
import com.lorsato.salmon.order.bean.request.ALI_PAY_TYPE
import com.lorsato.salmon.order.bean.request.PayBean
import com.lorsato.salmon.order.bean.request.PayItemBean
import com.lorsato.salmon.order.bean.request.WX_PAY_TYPE
import com.lorsato.salmon.order.model.ConfirmAddressVhModel
import com.lorsato.salmon.order.model.ConfirmExhibitionBottomVhModel
import com.lorsato.salmon.order.model.ConfirmExhibitionItemVhModel
import com.lorsato.salmon.order.model.ConfirmExhibitionTitleVhModel
import com.lorsato.salmon.order.model.ConfirmNoAddressVhModel
import com.lorsato.salmon.order.model.ConfirmProtocolVhModel
import com.lorsato.salmon.order.model.ConfirmStatisticsVhModel
import com.lorsato.salmon.order.model.IOrderModel
import com.lorsato.salmon.order.repository.OrderRepository
import com.lorsato.salmon.router.provider.IAddressService
import com.lorsato.salmon.router.provider.IAppUserInfo
import com.lorsato.salmon.router.provider.IOrderService
import com.lorsato.salmon.utils.formatCentsMoney
import com.lorsato.salmon.utils.hidePhone
import com.lorsato.salmon.utils.nullToEmpty
import com.lorsato.salmon.utils.toHtml
import com.lorsato.salmon.utils.toLoadUrl
import com.lorsato.wechat.bean.WechatPayBean

class OrderConfirmViewModel(application: Application): CBaseViewModel(application) {
    private val addressModel = ConfirmAddressVhModel()
    private val statisticsModel = ConfirmStatisticsVhModel()
    /**
     * Exhibition rows built from the latest settlement, placed between the address row and the
     * statistics row on every publish.
     */
    private val exhibitionModels = ArrayList<IOrderModel>()
    private val protocolModel = ConfirmProtocolVhModel()

    /**
     * Reused request object: fillPayBean sets its token and items, and doPay sets the address,
     * amounts and payment type just before sending.
     */
    private val payBean = PayBean()
    val payText = ObservableField<String>()

    private val userInfo by lazy { ARouter.getInstance().navigation(IAppUserInfo::class.java) }

    private val addressService by lazy { ARouter.getInstance().navigation(IAddressService::class.java) }

    /**
     * Each publish emits a new list, but the row objects inside it are the same instances, which
     * are changed in place.
     */
    private val orderModelsData = MutableLiveData<List<IOrderModel>>()
    fun getOrderModels(): MutableLiveData<List<IOrderModel>> {
        return orderModelsData
    }

    private val repository by lazy {
        val api = Retrofit2Helper.instance.createApiService(OrderApi::class.java)
        OrderRepository(api)
    }
    /**
     * Settlement total in the minor units that formatCentsMoney expects.
     */
    private var totalPrice = 0L
    /**
     * Most balance that can be applied, i.e. the smaller of total and balance, saved so
     * toggleBalance can restore it after deselecting.
     */
    private var balanceCap = 0L

    /**
     * Uses setValue, so per LiveData it must be called on the main thread; postOrderModels below
     * builds the same list but uses postValue, which can be called from any thread.
     */
    @Synchronized
    private fun publishOrderModels() {
        val models = ArrayList<IOrderModel>()
        // An empty address shows a placeholder row instead of the address row.
        if (addressModel.address.isEmpty()) {
            models.add(ConfirmNoAddressVhModel())
        } else {
            models.add(addressModel)
        }
        models.addAll(exhibitionModels)
        models.add(statisticsModel)
        models.add(protocolModel)
        orderModelsData.setValue(models)
    }

    /**
     * Amount to pay after balance, e.g. total 5000 with useBalance 3000 shows the formatted 2000.
     */
    private fun updatePayText() {
        if (statisticsModel.selectBalance) {
            payText.set(formatString(R.string.order_confirm_price, formatCentsMoney(totalPrice - statisticsModel.useBalance)))
        } else {
            payText.set(formatString(R.string.order_confirm_price, formatCentsMoney(totalPrice)))
        }
    }

    @Synchronized
    private fun postOrderModels() {
        val models = ArrayList<IOrderModel>()
        if (addressModel.address.isEmpty()) {
            models.add(ConfirmNoAddressVhModel())
        } else {
            models.add(addressModel)
        }
        models.addAll(exhibitionModels)
        models.add(statisticsModel)
        models.add(protocolModel)
        orderModelsData.postValue(models)
    }

    /**
     * Flips the flag that doPay checks before paying.
     */
    fun toggleProtocolAgree() {
        protocolModel.agree = !protocolModel.agree
        postOrderModels()
    }

    /**
     * Republishes even when Alipay was already selected; WeChat and Alipay stay mutually
     * exclusive.
     */
    fun selectAlipay() {
        if (!statisticsModel.useAlipay) {
            statisticsModel.useAlipay = true
            statisticsModel.useWechat = false
        }
        postOrderModels()
    }

    /**
     * With balanceCap 3000, selecting sets useBalance to 3000 and deselecting sets it to 0; the
     * pay text is then recomputed from the new value.
     */
    fun toggleBalance() {
        statisticsModel.selectBalance = !statisticsModel.selectBalance
        statisticsModel.useBalance = if (statisticsModel.selectBalance) balanceCap else 0L
        postOrderModels()
        updatePayText()
    }

    fun selectWechat() {
        if (!statisticsModel.useWechat) {
            statisticsModel.useWechat = true
            statisticsModel.useAlipay = false
        }
        postOrderModels()
    }

    /**
     * Skips when address or mobile is null or empty, which keeps any earlier address; at start
     * that means the placeholder row.
     */
    private fun fillAddress(bean: SettlementBean) {
        if (bean.address.isNullOrEmpty() || bean.mobile.isNullOrEmpty()) {
            return
        }
        addressModel.address = bean.address
        addressModel.name = bean.receiverName?:""
        addressModel.tel = bean.mobile
        addressModel.showTel = bean.mobile.hidePhone()
        addressModel.deliveryAddressId = bean.deliveryAddressId
        addressModel.provinceCode = bean.provinceCode
        addressModel.cityCode = bean.cityCode
        addressModel.areaCode = bean.areaCode
        addressModel.partAddress = bean.partAddress?:""
    }

    /**
     * Flattens exhibitions × items into one PayItemBean per item, each tagged with its exhibition
     * id; two exhibitions with 2 and 1 items give 3 entries.
     */
    private fun fillPayBean(bean: SettlementBean) {
        payBean.token = bean.pageToken?:""
        payBean.crossType = 1
        payBean.appId = WX_APPID
        // The session key is used for both the pay-order open id and the open id.
        payBean.payOrderOpenId = userInfo.getSessionKey()?:""
        payBean.openId = payBean.payOrderOpenId
        val items = ArrayList<PayItemBean>()
        bean.exhibitionSettlementItemDTOs?.forEach {
            val exhibitionId = it.exhibitionParkId
            it.settlementItemDTOs?.forEach {
                val item = PayItemBean()
                item.exhibitionId = exhibitionId
                item.itemId = it.itemId
                item.itemNum = it.num
                items.add(item)
            }
        }
        // Clearing first stops a repeated initData from adding the items twice.
        payBean.itemList.clear()
        payBean.itemList.addAll(items)
    }

    /**
     * Makes useBalance the smaller of total and balance: total 5000 with balance 3000 gives 3000,
     * and balance 8000 gives 5000.
     */
    private fun fillStatistics(bean: SettlementBean) {
        statisticsModel.totalPrice = formatString(R.string.order_confirm_price, formatCentsMoney(bean.totalPrice))
        statisticsModel.balance = formatString(R.string.me_balance, formatCentsMoney(bean.realTimeSettledBalance))
        if (bean.totalPrice > bean.realTimeSettledBalance) {
            statisticsModel.useBalanceDesc = formatString(R.string.me_use_balance, formatCentsMoney(bean.realTimeSettledBalance))
            statisticsModel.useBalance = bean.realTimeSettledBalance
        } else {
            statisticsModel.useBalanceDesc = formatString(R.string.me_use_balance, formatCentsMoney(bean.totalPrice))
            statisticsModel.useBalance = bean.totalPrice
        }
        // Saves the cap before zeroing, so the statistics row shows 0 until the user selects
        // balance.
        balanceCap = statisticsModel.useBalance
        if (!statisticsModel.selectBalance) {
            statisticsModel.useBalance = 0L
        }
        // Saved for updatePayText and doPay, which work from this raw number rather than the
        // formatted string.
        totalPrice = bean.totalPrice
    }

    /**
     * Responses rejected by checkResponse are dropped by filter, so nothing is published for them;
     * errors go to handleThrowable.
     */
    fun initData(checkBean: IOrderService.OrderCheckBean) {
        addDisposable(
            repository.fetchSettlement(checkBean)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter(::checkResponse)
                .map {
                    // A null entry changes no state but still results in a publish.
                    it.entry?.let { bean ->
                        fillAddress(bean)
                        exhibitionModels.clear()
                        exhibitionModels.addAll(buildOrderModels(bean))
                        fillStatistics(bean)
                        fillPayBean(bean)
                        // Runs after fillStatistics, because it reads the totalPrice and
                        // useBalance just set there.
                        updatePayText()
                    }
                    true
                }
                .subscribe({
                    publishOrderModels()
                }, {
                    handleThrowable(it)
                })
        )
    }

    /**
     * Checks agreement first, then a phone number, showing a toast and returning on the first
     * failure.
     */
    fun doPay(balanceCb:(String) -> Unit, wxPayCb:(String, WechatPayBean) -> Unit, alipayCb: (String, String) -> Unit) {
        if (!protocolModel.agree) {
            showToastResource(R.string.order_confirm_not_agree_protocol)
            return
        }
        if (addressModel.tel.isEmpty()) {
            showToastResource(R.string.address_select_hint)
            return
        }
        payBean.receiverName = addressModel.name
        payBean.mobile = addressModel.tel
        payBean.address = addressModel.address
        payBean.provinceCode = addressModel.provinceCode
        payBean.cityCode = addressModel.cityCode
        payBean.areaCode = addressModel.areaCode
        payBean.partAddress = addressModel.partAddress

        // Splits the total, e.g. total 5000 with useBalance 3000 gives account 3000 and
        // third-party 2000; without balance the third-party part is the whole total.
        if (statisticsModel.selectBalance) {
            payBean.accountPayPrice = statisticsModel.useBalance
            payBean.thirdPayPrice = totalPrice - payBean.accountPayPrice
        } else {
            payBean.accountPayPrice = 0
            payBean.thirdPayPrice = totalPrice
        }
        // Any choice other than WeChat is sent as the Alipay type.
        payBean.wxPayType = if (statisticsModel.useWechat) WX_PAY_TYPE else ALI_PAY_TYPE
        payBean.inviterCuserId =userInfo.getLastLoginTime()
        addDisposable(
            repository.payOrder(payBean)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter(::checkResponse)
                .map {
                    // A null entry throws here, and the exception reaches handleThrowable.
                    it.entry!!
                }
                .subscribe({
                    // When no third-party payment is needed, only balanceCb runs; each callback
                    // receives the order status route with the bizOrderId appended.
                    if (it.useThirdPay) {
                        if (statisticsModel.useWechat) {
                            // If the WeChat prepay data is null, no callback is invoked.
                            it.wxhcPrepayAPPDTO?.let { dto ->
                                val wechatPayBean = WechatPayBean()
                                wechatPayBean.setAppid(WX_APPID)
                                wechatPayBean.setPartnerid(dto.partnerid)
                                wechatPayBean.setPrepayid(dto.prepayid)
                                wechatPayBean.setNoncestr(dto.noncestr)
                                wechatPayBean.setTimestamp(dto.timestamp)
                                wechatPayBean.sign = dto.sign
                                wxPayCb("/order/status?bizOrderId=".toHtml() + it.bizOrderId.nullToEmpty(), wechatPayBean)
                            }
                        } else {
                            alipayCb("/order/status?bizOrderId=".toHtml() + it.bizOrderId.nullToEmpty(), it.alipayAppParam.nullToEmpty())
                        }
                    } else {
                        balanceCb("/order/status?bizOrderId=".toHtml() + it.bizOrderId.nullToEmpty())
                    }
                }, {
                    handleThrowable(it)
                })
        )
    }

    /**
     * Overwrites the address row from the picker result and republishes with postValue; the
     * province, city and area codes are converted with toLong.
     */
    fun applyAddressResult(intent: Intent) {
        val addressBean = addressService.parseAddress(intent)
        addressModel.name = addressBean.receiverName?:""
        addressModel.tel = addressBean.receiverTel?:""
        addressModel.showTel = addressModel.tel.hidePhone()
        addressModel.address = addressBean.detailAddress?:""
        addressModel.partAddress = addressBean.partAddress?:""
        addressModel.provinceCode = addressBean.provinceCode.toLong()
        addressModel.cityCode = addressBean.cityCode.toLong()
        addressModel.areaCode = addressBean.countiesCode.toLong()
        addressModel.deliveryAddressId = addressBean.deliveryAddressId
        postOrderModels()
    }

    /**
     * For each exhibition, emits a title row, one row per item, and a bottom row with the quantity
     * sum and exhibition total.
     */
    private fun buildOrderModels(bean: SettlementBean): List<IOrderModel> {
        val models = ArrayList<IOrderModel>()
        val sb = StringBuilder()
        bean.exhibitionSettlementItemDTOs?.forEach {
            val bonus = it.bonus
            val exhibitionTitleModel = ConfirmExhibitionTitleVhModel()
            exhibitionTitleModel.exhibitionName = it.exhibitionParkName ?: ""
            models.add(exhibitionTitleModel)
            var count = 0L
            it.settlementItemDTOs?.forEach {  itemBean ->
                val itemModel = ConfirmExhibitionItemVhModel()
                itemModel.icon = itemBean.headPicture?.toLoadUrl() ?: ""
                itemModel.title = itemBean.spuName ?: ""
                // The builder is reused, so it is reset for each item; attributes "Red" and "L"
                // give "Red", the separator, then "L", and an item with only attribute2 starts
                // with the separator.
                sb.setLength(0)
                if (!itemBean.attribute1.isNullOrEmpty()) {
                    sb.append(itemBean.attribute1)
                }
                if (!itemBean.attribute2.isNullOrEmpty()) {
                    sb.append(getString(R.string.order_item_attr))
                    sb.append(itemBean.attribute2)
                }
                itemModel.sku = sb.toString()
                itemModel.price = formatString(R.string.order_confirm_price, formatCentsMoney(itemBean.itemPrice))
                itemModel.count = formatString(R.string.order_goods_count, itemBean.num)
                // Item quantities 2 and 3 give a count of 5 in the bottom description.
                count += itemBean.num
                models.add(itemModel)
            }
            val bottomModel = ConfirmExhibitionBottomVhModel()
            bottomModel.exhibitionDesc = formatString(R.string.ad_exhibition_goods, count, formatCentsMoney(it.exhibitionTotalPrice))
            // The commission line is set only for a positive bonus and a logged-in user; otherwise
            // it keeps the model's default.
            if (bonus > 0 && userInfo.isLogin()) {
                bottomModel.commission = formatString(R.string.me_commission, formatCentsMoney(bonus))
            }
            models.add(bottomModel)
        }
        return models
    }

    companion object {
        /**
         * App id written into both the PayBean and the WechatPayBean.
         */
        private const val WX_APPID = "YOUR_WECHAT_APP_ID"
    }
}
