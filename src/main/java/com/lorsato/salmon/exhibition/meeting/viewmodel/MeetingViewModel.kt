/*
 * Backs a meeting screen for one exhibition park id: the first page loads the park detail and page
 * one of goods together and merges them, load-more appends the next page of goods, and a cart
 * count and share parameters come from router-provided services. Every load writes into one shared
 * ListState and then republishes its full flattened item list to listLiveData, with bound
 * observable fields for the title, the header, errors and the spinners. setExhibitionParkId must
 * be called before any load, since every request passes that id.
 */
package com.lorsato.salmon.exhibition.meeting.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.salmon.R
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.exhibition.meeting.api.MeetingApi
import com.lorsato.salmon.exhibition.meeting.bean.MeetingDetailBean
import com.lorsato.salmon.exhibition.meeting.bean.MeetingGoodsBean
import com.lorsato.salmon.exhibition.meeting.model.IMeetingVhModelType
import com.lorsato.salmon.exhibition.meeting.model.MeetingBottomVhModel
import com.lorsato.salmon.exhibition.meeting.model.MeetingGoodsVhModel
import com.lorsato.salmon.exhibition.meeting.model.MeetingInfoVhModel
import com.lorsato.salmon.exhibition.meeting.model.MeetingNoGoodsVhModel
import com.lorsato.salmon.exhibition.meeting.service.MeetingService
import com.lorsato.salmon.router.provider.IAppUserInfo
import com.lorsato.salmon.router.provider.IShoppingCartService
import com.lorsato.salmon.share.model.ShareParamsModel
import com.lorsato.salmon.utils.formatMoney
import com.lorsato.salmon.utils.nullToEmpty
import com.lorsato.salmon.utils.toLoadUrl
import com.lorsato.salmon.utils.formatDateTime
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class MeetingViewModel(application: Application) : CBaseViewModel(application) {

    /**
     * Stays 0 until setExhibitionParkId runs, and every request for detail or goods sends this
     * value.
     */
    private var exhibitionParkId: Long = 0
    val showCountDown = ObservableBoolean(true)
    val title = ObservableField<String>()
    val loadMoreFinished = ObservableBoolean()
    val hasMore = ObservableBoolean(false)//为true时列表尾部显示底部栏
    val refreshFinished = ObservableBoolean()//下拉刷新
    val showError = ObservableBoolean(false)
    val info = ObservableField<MeetingInfoVhModel>()

    val hasCartItems = ObservableBoolean(false)//购物车角标显示
    val cartCountText = ObservableField<String>("")
    /**
     * A single accumulator that both load paths change; only loadFirstPage clears its goods, so
     * load-more results are appended to what is already there.
     */
    private val listState = ListState()


    companion object

    private val repository: MeetingService by lazy {
        MeetingService(
            Retrofit2Helper.instance.createApiService(MeetingApi::class.java)
        )
    }

    val listLiveData: MutableLiveData<List<IMeetingVhModelType>> by lazy {
        MutableLiveData<List<IMeetingVhModelType>>()
    }

    /**
     * Holds the last page loaded; load-more asks for page + 1 and advances it only when a response
     * passes applyResponseState, and loadFirstPage sets it back to 1.
     */
    private var page = 1
    private val pageSize = 20

    private val shoppingCartService: IShoppingCartService by lazy {
        ARouter.getInstance().navigation(IShoppingCartService::class.java)
    }

    private val userInfo: IAppUserInfo by lazy {
        ARouter.getInstance().navigation(IAppUserInfo::class.java)
    }

    private fun loadMoreGoods() {
        addDisposable(repository.getMeetingGoodsList(
            exhibitionParkId = exhibitionParkId,
            pageNo = page + 1,
            pageSize = pageSize
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { applyResponseState(it) }
            .map {
                // This runs only after the filter has accepted the response, so a rejected page
                // leaves the counter unchanged and the same page is asked for again.
                page++
                val list = it.entry!!
                // This is true when the page holds fewer items than pageSize, for example 7 of 20
                // gives true and 20 of 20 gives false.
                listState.hasMore = list.size < pageSize
                bindGoods(list)
                listState
            }.doOnNext {
                // buildItems rebuilds the whole list from listState, so the list holds every page
                // loaded so far, not only the new one.
                listLiveData.value = it.buildItems()
                hasMore.set(it.hasMore)
            }.doOnError {
                handleThrowable(it)
                showError.set(true)
            }.doOnComplete {
                showError.set(false)
            }
            .doOnSubscribe { loadMoreFinished.set(false) }
            .doFinally { loadMoreFinished.set(true) }
            .subscribe())
    }

    /**
     * zip emits only when both streams emit; if the filter rejects either response, that stream
     * completes empty and no state is published, while an error in either one reaches doOnError.
     */
    private fun loadFirstPage() {
        var single1 = repository.getMeetingDetail(exhibitionParkId)
            .filter { applyResponseState(it) }
            .map {
                bindDetail(it.entry!!)
                listState.info
            }

        var single2 = repository.getMeetingGoodsList(
            exhibitionParkId = exhibitionParkId,
            pageNo = 1,
            pageSize = pageSize
        ).observeOn(AndroidSchedulers.mainThread())
            .filter { applyResponseState(it) }
            .map {
                page = 1
                val list = it.entry!!
                listState.hasMore = list.size < pageSize
                // Clearing here, before bindGoods appends, makes a refresh replace the goods list
                // instead of adding a duplicate page.
                listState.goodsList.clear()
                bindGoods(list)
                listState.goodsList
            }

        var single3 = Observable.zip<MeetingInfoVhModel, List<MeetingGoodsVhModel>, ListState>(
            single1, single2,
            BiFunction { _, _ -> listState }
        )

        var diposi = single3.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                listLiveData.value = it.buildItems()
                info.set(it.info)
                title.set(it.info.name)
                hasMore.set(it.hasMore)
            }.doOnError {
                handleThrowable(it)
                showError.set(true)
            }.doOnNext {
                showError.set(false)
            }.doOnSubscribe {
                refreshFinished.set(false)
            }.doFinally {
                refreshFinished.set(true)
                fetchCartCount()
                hideLoading()
            }.subscribe()

        addDisposable(diposi)
    }

    /**
     * The badge text is capped at "99": a count of 150 shows "99", and a count of 0 shows "0" with
     * hasCartItems false.
     */
    private fun fetchCartCount() {
        shoppingCartService.fetchCartId({
            hasCartItems.set(it > 0)
            if (it > 99) {
                cartCountText.set("99")
            } else {
                cartCountText.set(it.toString())
            }
        }, {
            reportThrowable(it)
        })
    }

    fun buildShareParams(): ShareParamsModel {
        var paramsModel = ShareParamsModel()
        paramsModel.also {
            it.cuserId = userInfo.getId().toString()
            // A null avatar becomes an empty string, and the same applies to the token result.
            it.avatar = userInfo.getAvatarUrl() ?: ""
            it.nickName = userInfo.getToken() ?: ""
            it.exhibitionParkId = exhibitionParkId
            it.type = 285
        }
        return paramsModel
    }

    /**
     * Differs from onRefresh only by showing the loading view, which the doFinally in
     * loadFirstPage hides again.
     */
    fun reloadAll() {
        showLoading()
        loadFirstPage()
    }

    fun onLoadMore() {
        loadMoreGoods()
    }

    fun onRefresh() {
        loadFirstPage()
    }

    fun setExhibitionParkId(parkId: Long) {
        exhibitionParkId = parkId
    }

    //无库存时提示，否则执行回调
    fun checkInventory(
        model: MeetingGoodsVhModel,
        inventoryCallback: (() -> Unit)
    ) {
        // bindGoods sets showDesc to true only when inventory is 0, so it works here as the
        // sold-out flag.
        if (model.showDesc) {
            showToastResource(R.string.has_sale_out)
        } else {
            inventoryCallback()
        }
    }

    fun addToCart(shopId: Long, goodsId: Long, skuId: Long) {
        val cartItem = IShoppingCartService.CartItemBean2()
        cartItem.apply {
            this.shopId = shopId
            this.goodsId = goodsId
            this.skuId = skuId
        }
        // On success the cart count is fetched again so the badge matches the new cart.
        shoppingCartService.addToCart(
            cartItem,
            success = {
                showToastResource(R.string.cart_add_success)
                fetchCartCount()
            },
            throwable = { handleThrowable(it) })
    }

    /**
     * Writes into the shared listState.info; when exhibitionParkConfigObj is null only the name
     * changes.
     */
    private fun bindDetail(bean: MeetingDetailBean) {
        listState.info.apply {
            name = bean.exhibitionParkName.nullToEmpty()
            bean.exhibitionParkConfigObj?.also {
                logoUrl = (it.brandLogo ?: "").toLoadUrl()
                it.homepageBanner?.let { imageUrl = it.toLoadUrl() }
                desc = it.introdu.nullToEmpty()
                sentenceTitle = it.oneSentenceTitle.nullToEmpty()
                // There are three cases for the time left: more than 86,400,000 ms shows a
                // formatted end date; 24 hours or less sets a countdown target of gmtEnd + 1000;
                // ended gives a target of 0. In every case the screen-level flag follows login
                // while time remains and is false once the park has ended.
                val millis = bean.gmtEnd - System.currentTimeMillis()
                if (millis > 0) {
                    this@MeetingViewModel.showCountDown.set(userInfo.isLogin())
                    if (millis > 24 * 60 * 60 * 1000) {
                        endTimeDesc = formatDateTime(
                            bean.gmtEnd,
                            getString(R.string.meeting_end_time_format)
                        )
                    } else {
                        showCountDown = true
                        countDownTime = (bean.gmtEnd + 1000)
                    }
                } else {
                    //已经截止不显示倒计时
                    this@MeetingViewModel.showCountDown.set(false)
                    showCountDown = true
                    countDownTime = 0L
                }
            }
        }
    }

    private fun bindGoods(list: List<MeetingGoodsBean>) {
        if (list.isEmpty()) return
        // This alternates the start margin 12, 9, 12 and so on, and restarts at 12 for each page
        // bound.
        var evenPlace = true
        list.forEach {
            var meetingGoodsModel = MeetingGoodsVhModel()
            meetingGoodsModel.apply {
                marginStart = if (evenPlace) 12 else 9
                evenPlace = !evenPlace
                pitemId = it.pitemId
                parkId = it.exhibitionParkId
                if (!it.headPictureUrl.isNullOrEmpty()) {
                    imageUrl = it.headPictureUrl.toLoadUrl()
                }
                var title = it.name ?: ""
                // The name drops everything up to and including the first dot: "3.Tea" becomes
                // "Tea" and "a.b.c" becomes "b.c".
                if (title.contains(".")) {
                    name = title.substring(title.indexOf(".") + 1)
                } else {
                    name = title
                }

                // A price of zero or below becomes 0 before it is formatted.
                var realPriceNum = if (it.minShPrice > 0) it.minShPrice else 0L
                var originPriceNum = if (it.minOriginPrice > 0) it.minOriginPrice else 0L
                val originPriceText = originPriceNum.formatMoney(false)
                this.realPrice = getString(R.string.common_price).plus(
                    realPriceNum.formatMoney(false)
                )
                // The original price and the profit are filled in only when the real price is
                // below 1,000,000; above that only realPrice is set.
                if (realPriceNum < 1000000)
                    originPrice = getString(R.string.common_price).plus(originPriceText)

                if (it.minFeeFrom1Fans > 0 && realPriceNum < 1000000)
                    profit = formatString(R.string.meeting_profit, it.minFeeFrom1Fans.formatMoney())

                member = userInfo.isLogin()
                if (it.inventory == 0L) {
                    showDesc = true
                    saleDesc = getString(R.string.to_be_on_sale)
                } else {
                    showDesc = false
                }
            }
            listState.goodsList.add(meetingGoodsModel)
        }
    }

    /**
     * Returns the result of checkResponse and sets showError to its opposite, which is why it can
     * be used directly as a stream filter.
     */
    private fun applyResponseState(response: HttpResponse<*>): Boolean {
        return checkResponse(response).also { showError.set(!it) }
    }

    inner class ListState(
        var hasMore: Boolean = false,
        val info: MeetingInfoVhModel = MeetingInfoVhModel(),
        val goodsList: MutableList<MeetingGoodsVhModel> = mutableListOf(),
        private val noGoods: MeetingNoGoodsVhModel = MeetingNoGoodsVhModel()
    ) {
        /**
         * Items go in a fixed order: the info header first, then the goods or a single no-goods
         * placeholder, then a bottom bar only when hasMore is set and goods exist. For example,
         * hasMore with no goods gives [info, noGoods].
         */
        fun buildItems(): ArrayList<IMeetingVhModelType> {
            return arrayListOf<IMeetingVhModelType>().apply {
                add(info)
                if (goodsList.isEmpty()) add(noGoods)
                else addAll(goodsList)
                if (hasMore && !goodsList.isEmpty()) add(MeetingBottomVhModel())
            }
        }
    }
}
