/*
 * Builds the home screen's item list from several independent requests and publishes it through
 * homeItems. initData resets paging and flags, then starts the search-hint, banner, icon,
 * bottom-ad and first-page exhibition requests. Each result fills its own model and calls
 * rebuildDisplayItems, which always orders items as banner, icons, ad, then exhibition parts.
 * loadExhibitionParts then appends further exhibition pages to displayItems; when they run out, it
 * hands over to loadChosenGoods, which appends a tab header, goods pages and finally a bottom
 * description item. pageNo, chosenPage and the Observable flags are the shared state these methods
 * advance and the UI reads.
 */
package com.lorsato.salmon.home.viewmodel

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.R
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.home.api.HomeApi
import com.lorsato.salmon.home.bean.AdvertisementBean
import com.lorsato.salmon.home.bean.ChosenGoodsBean
import com.lorsato.salmon.home.bean.ExhibitionIconBean
import com.lorsato.salmon.exhibition.category.bean.ExhibitionPartBean
import com.lorsato.salmon.home.model.AdModel
import com.lorsato.salmon.home.model.BannerListModel
import com.lorsato.salmon.home.model.BannerModel
import com.lorsato.salmon.home.model.BottomDescLayoutModel
import com.lorsato.salmon.home.model.ChosenGoodsModel
import com.lorsato.salmon.home.model.ChosenGoodsTabModel
import com.lorsato.salmon.home.model.ExhibitionIconListModel
import com.lorsato.salmon.home.model.ExhibitionIconModel
import com.lorsato.salmon.home.model.ExhibitionPartGoodsFirstModel
import com.lorsato.salmon.home.model.ExhibitionPartGoodsLastModel
import com.lorsato.salmon.home.model.ExhibitionPartGoodsModel
import com.lorsato.salmon.home.model.ExhibitionPartModel
import com.lorsato.salmon.home.model.IHomeModelType
import com.lorsato.salmon.home.repository.HomeRepository
import com.lorsato.salmon.router.provider.IAppUserInfo
import com.lorsato.salmon.router.provider.ISearchService
import com.lorsato.salmon.share.model.ShareParamsModel
import com.lorsato.salmon.utils.formatMoneyNoW
import com.lorsato.salmon.utils.toLoadUrl
import com.lorsato.salmon.utils.formatDateTime

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class HomeVm(application: Application) : CBaseViewModel(application) {

    /**
     * Created on first use, so no API service is built until a request method runs.
     */
    private val homeRepository: HomeRepository by lazy {
        HomeRepository(
            Retrofit2Helper.instance.createApiService(
                HomeApi::class.java
            )
        )
    }

    /**
     * Looked up through ARouter by path and cast on first access; a missing or mismatched provider
     * fails here, not at construction.
     */
    private val searchService: ISearchService by lazy {
        ARouter.getInstance().build("/service/search").navigation() as ISearchService
    }

    /**
     * Resolved on first use; initData reads it before any request, and createShareParams and
     * toChosenGoodsModels read it later.
     */
    private val userInfo: IAppUserInfo by lazy {
        ARouter.getInstance().navigation(IAppUserInfo::class.java)
    }

    private val bannerListModel = BannerListModel()
    private val exhibitionIconListModel = ExhibitionIconListModel()
    private val adModel = AdModel()
    private val exhibitionPartModels = ArrayList<IHomeModelType>()
    private val chosenGoodsTabModel = ChosenGoodsTabModel()
    private val bottomDescLayoutModel = BottomDescLayoutModel()

    /**
     * Two kinds of value reach this: rebuildDisplayItems sets a fresh list, while the paging
     * loaders set or post displayItems itself.
     */
    private val homeItemsLiveData = androidx.lifecycle.MutableLiveData<List<IHomeModelType>>()
    val homeItems: LiveData<List<IHomeModelType>>
        get() = homeItemsLiveData
    /**
     * The running list that paging appends to; rebuildDisplayItems clears and refills it, which
     * drops any goods or extra exhibition pages appended earlier.
     */
    private val displayItems = ArrayList<IHomeModelType>()

    /**
     * Next exhibition page to request; the first successful page in initData moves it to 2, so
     * loadExhibitionParts continues from page 2.
     */
    private var pageNo = 1
    private val pageSize = 20
    /**
     * Next chosen-goods page; page 1 is the only one that gets the tab header.
     */
    private var chosenPage = 1


    /**
     * Starts at the hint string; getSearchWord compares against this same string to tell a real
     * hint from the default.
     */
    private val searchWord: ObservableField<String> = ObservableField(getString(R.string.home_search_hint))
    val searchWordField: ObservableField<String>
        get() = searchWord
    val noMoreGoods = ObservableBoolean(false)
    val chosenGoodsLoadFinished = ObservableBoolean(true)
    val exhibitionRefreshFinished = ObservableBoolean(false)
    val exhibitionLoadFailed = ObservableBoolean(false)
    val exhibitionLoadingMore = ObservableBoolean(false)

    val vipUser = ObservableBoolean(false)

    /**
     * Decides whether adModel is placed in the list; it becomes true only after a valid bottom ad
     * has filled adModel.
     */
    private var advertisementFlag = false
    /**
     * Set true when exhibition paging hands over to chosen goods, and reset by initData; callers
     * read it through isAdvertisementShown.
     */
    private var advertisementShown = false

    /**
     * Synchronized so the clear-and-refill of displayItems is not interleaved by two rebuilds.
     * Sections with no data are skipped, so a slow banner response still lands first once it
     * arrives.
     */
    @Synchronized
    private fun rebuildDisplayItems() {
        displayItems.clear()
        val list: MutableList<IHomeModelType> = mutableListOf()
        if (bannerListModel.bannerList.isNotEmpty()) {
            list.add(bannerListModel)
        }
        if (exhibitionIconListModel.exhibitionIconList.isNotEmpty()) {
            list.add(exhibitionIconListModel)
        }
        if (advertisementFlag) {
            list.add(adModel)
        }
        list.addAll(exhibitionPartModels)
        displayItems.addAll(list)
        // setValue delivers synchronously and LiveData only accepts it on the main thread.
        homeItemsLiveData.setValue(list)
    }

    /**
     * Fills share parameters from the current user provider; avatar and nickname fall back to
     * empty strings when null.
     */
    fun createShareParams(): ShareParamsModel {
        val shareParamsModel = ShareParamsModel()
        shareParamsModel.cuserId = userInfo.getId().toString()
        shareParamsModel.avatar = userInfo.getAvatarUrl() ?: ""
        shareParamsModel.nickName = userInfo.getToken() ?: ""
        shareParamsModel.type = 290
        return shareParamsModel
    }

    /**
     * Call before any paging method: it resets both page counters and the loading flags that
     * loadExhibitionParts and loadChosenGoods rely on.
     */
    fun initData() {
        exhibitionRefreshFinished.set(false)
        noMoreGoods.set(false)
        exhibitionLoadFailed.set(false)
        exhibitionLoadingMore.set(false)
        pageNo = 1
        chosenPage = 1
        advertisementShown = false
        // Single fixed ids passed to getAdvertisements, one request for the banner and one for the
        // bottom ad.
        val bannerCategoryId: Array<Long> = arrayOf(214L)
        val bottomAdId: Array<Long> = arrayOf(216L)
        displayItems.clear()
        if (userInfo.isLogin()) {
            //已经登录
            vipUser.set(true)
        } else {
            vipUser.set(false)
        }

        // On an empty or null hint list the default hint is restored; otherwise one entry is
        // picked at random on each refresh.
        val searchHints = searchService.fetchHints(
            Consumer {
                if (it == null || it.isEmpty()) {
                    searchWordField.set(getString(R.string.home_search_hint))
                } else {
                    searchWordField.set(it.random().compomentUrl)
                }
            }, Consumer { reportThrowable(it) }
        )
        addDisposable(searchHints)

        //广告
        bannerListModel.bannerList.clear()
        addDisposable(
            homeRepository.getAdvertisements(bannerCategoryId).compose(SwitchSchedulers.getSchedulerObservable())
                .filter(AdvertisementValidator).map {
                    // Safe after the filter, which already rejected a null entry.
                    toBannerModels(it.entry!!)
                }.subscribe(Consumer {
                    bannerListModel.bannerList.addAll(it)
                    rebuildDisplayItems()
                }, Consumer { reportThrowable(it) })
        )
        exhibitionIconListModel.exhibitionIconList.clear()
        //图标
        val iconDisposable = homeRepository.getHomeIcons().compose(SwitchSchedulers.getSchedulerObservable())
            .filter(this::isSuccess).map {
                toExhibitionIconModels(it.entry!!)
            }.subscribe(Consumer {
                exhibitionIconListModel.exhibitionIconList.addAll(it)
                rebuildDisplayItems()
            }, Consumer { reportThrowable(it) })
        addDisposable(iconDisposable)
        //底部广告
        addDisposable(
            homeRepository.getAdvertisements(bottomAdId).compose(SwitchSchedulers.getSchedulerObservable())
                .filter(Predicate {
                    if (it.status && it.entry != null && it.entry.isNotEmpty()) {
                        return@Predicate true
                    }
                    advertisementFlag = false
                    return@Predicate false
                }).subscribe(Consumer {
                    val advertisementBeans = it.entry!!
                    // Only the first detail of the first entry is used; with no details nothing
                    // changes, including advertisementFlag.
                    if (advertisementBeans[0].advertisementDetail.isNotEmpty()) {
                        it.entry[0].advertisementDetail[0].compomentUrl?.let {
                            adModel.adBkg = it.toLoadUrl()
                        }
                        adModel.linkType = it.entry[0].advertisementDetail[0].linkType
                        // Link types 7 and 1 carry a numeric id: "123" becomes linkId 123, while a
                        // non-numeric value leaves linkId untouched. Other types keep the raw
                        // string as linkUrl.
                        it.entry[0].advertisementDetail[0].linkUrl
                            ?.let { link ->
                                if (adModel.linkType == 7 || adModel.linkType == 1) {
                                    try {
                                        adModel.linkId = link.toLong()
                                    } catch (e: Exception) {

                                    }
                                } else {
                                    adModel.linkUrl = link
                                }
                            }
                        // The flag is set only after adModel is filled, so the rebuild never shows
                        // a half-built ad.
                        advertisementFlag = true
                        rebuildDisplayItems()
                    }
                }, Consumer {
                    advertisementFlag = false
                    reportThrowable(it)
                })
        )
        //展会区
        exhibitionPartModels.clear()
        // The exhibition request sends 32, the page size and pageNo as shown; the same call is
        // repeated by loadExhibitionParts.
        val exhibitionParkDisposable = homeRepository.getExhibitionParks(32, pageSize, pageNo)
            .compose(SwitchSchedulers.getSchedulerObservable()).filter(Predicate {
                return@Predicate when {
                    !it.status -> {
                        exhibitionRefreshFinished.set(true)
                        exhibitionLoadFailed.set(true)
                        false
                    }
                    // An empty first page still rebuilds, so banner and icons appear even without
                    // exhibition parts.
                    it.entry == null || it.entry.isEmpty() -> {
                        exhibitionRefreshFinished.set(true)
                        rebuildDisplayItems()
                        false
                    }
                    else -> {
                        true
                    }
                }
            }).map {
                toExhibitionPartModels(it.entry!!)
            }.subscribe(Consumer {
                exhibitionPartModels.addAll(it)
                rebuildDisplayItems()
                exhibitionRefreshFinished.set(true)
                // Advanced only on success, so a failed page is requested again with the same
                // number.
                pageNo++

                exhibitionLoadFailed.set(false)
                exhibitionLoadingMore.set(false)
            }, Consumer {
                exhibitionRefreshFinished.set(true)
                rebuildDisplayItems()
                exhibitionLoadFailed.set(true)
                reportThrowable(it)
            })
        addDisposable(exhibitionParkDisposable)
    }

    /**
     * Clears noMoreGoods and marks loading before the request, so the UI can tell an in-flight
     * load from a finished one.
     */
    fun loadChosenGoods() {
        noMoreGoods.set(false)
        chosenGoodsLoadFinished.set(false)
        val hotDisposable = homeRepository.getHotGoods(pageSize, chosenPage)
            .compose(SwitchSchedulers.getSchedulerObservable())
            .filter(Predicate {
                // Marked finished even for rejected responses, because the filter is the last step
                // those responses reach.
                chosenGoodsLoadFinished.set(true)
                if (!it.status || it.entry == null || it.entry.isEmpty()) {
                    noMoreGoods.set(true)
                    // An empty or failed page ends the list: the bottom description item is
                    // appended once and no more pages are expected.
                    displayItems.add(bottomDescLayoutModel)
                    homeItemsLiveData.setValue(displayItems)
                    return@Predicate false
                }
                return@Predicate true
            }).map {
                toChosenGoodsModels(it.entry!!)
            }.subscribe(Consumer {
                // Page 1 is preceded by the tab header, so the header sits between the exhibition
                // parts and the first goods.
                if (chosenPage == 1) {
                    displayItems.add(chosenGoodsTabModel)
                }
                displayItems.addAll(it)
                // A short page ends the list: with pageSize 20, a page of 15 goods sets
                // noMoreGoods and appends the bottom item, while exactly 20 leaves paging open.
                if (pageSize != it.size) {
                    noMoreGoods.set(true)
                    displayItems.add(bottomDescLayoutModel)
                }
                // Posts the same displayItems instance, which later pages keep appending to.
                homeItemsLiveData.postValue(displayItems)
                chosenPage++
            }, Consumer {
                chosenGoodsLoadFinished.set(true)
                noMoreGoods.set(true)
                reportThrowable(it)
            })
        addDisposable(hotDisposable)
    }

    /**
     * Continues exhibition paging from pageNo; when parts run out it marks the ad as shown and
     * starts chosen goods.
     */
    fun loadExhibitionParts() {
        noMoreGoods.set(false)
        chosenGoodsLoadFinished.set(false)
        val exhibitionDisposable = homeRepository.getExhibitionParks(32, pageSize, pageNo)
            .compose(SwitchSchedulers.getSchedulerObservable())
            .filter(Predicate {
                chosenGoodsLoadFinished.set(true)
                // An empty or failed page hands over straight to loadChosenGoods without advancing
                // pageNo.
                if (!it.status || it.entry == null || it.entry.isEmpty()) {
                    setAdvertisementShown(true)
                    loadChosenGoods()
                    return@Predicate false
                }
                return@Predicate true
            }).map {
                // Pairs the converted models with the raw entry count, which the short-page check
                // below needs.
                it.entry!!.let { entry -> toExhibitionPartModels(entry) to entry.size }
            }.subscribe(Consumer {
                displayItems.addAll(it.first)
                homeItemsLiveData.postValue(displayItems)
                // The page is the last when the server sent fewer parts than pageSize, counted
                // before parts with no goods are dropped.
                if (pageSize != it.second) {
                    setAdvertisementShown(true)
                    loadChosenGoods()
                }
                pageNo++
            }, Consumer {
                chosenGoodsLoadFinished.set(true)
                noMoreGoods.set(true)
                reportThrowable(it)
            })
        addDisposable(exhibitionDisposable)
    }

    fun isAdvertisementShown(): Boolean {
        return advertisementShown
    }

    fun setAdvertisementShown(shown: Boolean) {
        this.advertisementShown = shown
    }

    /**
     * Returns an empty string while the field still holds the default hint, so callers never
     * search for the hint text itself.
     */
    fun getSearchWord(): String {
        val word = if (searchWord.get() == getString(R.string.home_search_hint)) {
            ""
        } else {
            searchWord.get()!!
        }
        return word
    }

    /**
     * Parts whose goods list is null or empty are skipped entirely, so the result can be shorter
     * than the input.
     */
    private fun toExhibitionPartModels(list: List<ExhibitionPartBean>): List<ExhibitionPartModel> {
        val items = mutableListOf<ExhibitionPartModel>()
        list.forEach {
            if (!it.pitemsVOList.isNullOrEmpty()) {
                val itemList = mutableListOf<IHomeModelType>()
                val item = ExhibitionPartModel()
                it.homepageBanner?.let { pic ->
                    item.exhibitionBgUrl = pic.toLoadUrl()
                }
                item.exhibitionParkId = it.exhibitionParkId
                item.exhibitionParkName = it.exhibitionParkName ?: ""
                item.exhibitionType = it.exhibitionType
                item.categoryId = it.categoryId
                item.marketCategoryId = it.marketCategoryId
                // Milliseconds until the part ends; when the end is already past, neither
                // countdown nor end text is set.
                val countDown = it.gmtEnd - System.currentTimeMillis()
                if (countDown > 0L) {
                    // More than 24 hours left, for example 30 hours, shows a formatted end date; 5
                    // hours left shows a live countdown to gmtEnd.
                    if (countDown > 24 * 60 * 60 * 1000) {
                        item.showCountDown = false
                        val endTimeDesc =
                            formatDateTime(it.gmtEnd, getString(R.string.end_time))
                        item.endTimeDesc = endTimeDesc
                    } else {
                        item.showCountDown = true
                        item.countDown = it.gmtEnd
                    }
                }

                if (!it.pitemsVOList.isNullOrEmpty()) {
                    // At most 10 goods are shown: 12 goods give count 10, 9 goods give count 9.
                    val count = if (it.pitemsVOList.size > 9) {
                        10
                    } else {
                        it.pitemsVOList.size
                    }
                    for (i in 0 until count) {
                        // The first goods item uses its own model type; the others share the
                        // regular goods model.
                        if (i == 0) {
                            val part = ExhibitionPartGoodsFirstModel()
                            val pic = it.pitemsVOList[i].headPictureUrl
                            if (pic != null && pic.isNotEmpty()) {
                                part.goodsIconUrl = pic.toLoadUrl()
                            }
                            part.goodsPrice = (
                                "${getString(R.string.order_price)}${
                                    (it.pitemsVOList[i].minShPrice).formatMoneyNoW(false)
                                }"
                            )
                            part.goodsTitle = it.pitemsVOList[i].name ?: ""
                            part.pitemId = it.pitemsVOList[i].pitemId
                            // Only an inventory of exactly 0 marks an item as sold out.
                            part.sellOut = it.pitemsVOList[i].inventory == 0L
                            itemList.add(part)
                        } else {
                            val part = ExhibitionPartGoodsModel()
                            val pic = it.pitemsVOList[i].headPictureUrl
                            if (pic != null && pic.isNotEmpty()) {
                                part.goodsIconUrl = pic.toLoadUrl()
                            }
                            part.goodsPrice = (
                                "${getString(R.string.order_price)}${
                                    (it.pitemsVOList[i].minShPrice).formatMoneyNoW(false)
                                }"
                            )
                            part.goodsTitle = it.pitemsVOList[i].name ?: ""
                            part.pitemId = it.pitemsVOList[i].pitemId
                            part.sellOut = it.pitemsVOList[i].inventory == 0L
                            itemList.add(part)
                        }
                    }
                    // More than 9 goods adds a trailing item carrying the part id: 12 goods give
                    // 10 items plus this one, 11 in all, while 9 goods give 9 and none.
                    if (it.pitemsVOList.size > 9) {
                        val lastPart = ExhibitionPartGoodsLastModel()
                        lastPart.exhibitionParkId = it.exhibitionParkId
                        itemList.add(lastPart)
                    }
                }
                item.exhibitionParkGoodsList = itemList
                items.add(item)
            }
        }
        return items
    }

    /**
     * Converts goods beans in order, alternating side margins by position and choosing price text
     * by login state.
     */
    private fun toChosenGoodsModels(list: List<ChosenGoodsBean>): List<ChosenGoodsModel> {
        val models = mutableListOf<ChosenGoodsModel>()
        for (i in 0 until list.size) {
            val item = ChosenGoodsModel()
            list[i].headPictureUrl?.let {
                item.goodsIconUrl = it.toLoadUrl()
            }
            item.pitemId = list[i].pitemId
            item.goodsTitle = list[i].name ?: ""
            item.goodsPrice = "${getString(R.string.order_price)}${(list[i].minShPrice).formatMoneyNoW(false)}"
            item.goodsOriginPrice = (list[i].minOriginPrice).formatMoneyNoW(false)
            item.earnMoney = (list[i].minFeeFrom1Fans).formatMoneyNoW(false)
            item.sellOut = list[i].inventory == 0L
            // Even positions get 12 left and 4 right, odd positions the reverse, so neighbouring
            // items mirror each other's margins.
            if (i % 2 == 0) {
                item.marginLeft = 12
                item.marginRight = 4
            } else {
                item.marginLeft = 4
                item.marginRight = 12
            }
            // Logged-in users get earnMoney replaced by the profit text; other users get the
            // original price prefixed with the price label instead.
            if (userInfo.isLogin()) {
                item.earnMoney = (
                    formatString(
                        R.string.order_can_profit,
                        (list[i].minFeeFrom1Fans).formatMoneyNoW(false)
                    )
                )
                item.vipUser = true
            } else {
                item.goodsOriginPrice = (
                    "${getString(R.string.order_price)}${
                        (list[i].minOriginPrice).formatMoneyNoW(false)
                    }"
                )
                item.vipUser = false
            }
            models.add(item)
        }
        return models
    }

    /**
     * Icons with an empty picture keep the model's default iconUrl, and a null name becomes an
     * empty string.
     */
    private fun toExhibitionIconModels(list: List<ExhibitionIconBean>): List<ExhibitionIconModel> {
        val models = mutableListOf<ExhibitionIconModel>()
        list.forEach {
            val item = ExhibitionIconModel()
            if (!it.iconPic.isNullOrEmpty()) {
                item.iconUrl = it.iconPic.toLoadUrl()
            }
            item.iconName = it.iconName ?: ""
            item.iconType = it.iconType
            // Icon type 1 carries a park id; every other type carries a category id.
            if (item.iconType == 1) {
                item.parkId = it.parkId
            } else {
                item.categoryId = it.categoryId
            }
            models.add(item)
        }
        return models
    }

    /**
     * Builds one banner per detail of the first advertisement entry; later entries are ignored.
     */
    private fun toBannerModels(list: List<AdvertisementBean>): List<BannerModel> {
        val models: MutableList<BannerModel> = mutableListOf()
        // Relies on the caller's filter having rejected an empty list, since list[0] is read
        // unconditionally.
        for (idx in list[0].advertisementDetail!!.indices) {
            val item = BannerModel()
            list[0].advertisementDetail[idx].compomentUrl?.let {
                item.bannerUrl = it.toLoadUrl()
            }
            list[0].advertisementDetail[idx].linkUrl?.let {
                // Link types 7 and 1 parse the link as a numeric id and silently keep the default
                // on a parse error; other types store the link text.
                if (list[0].advertisementDetail[idx].linkType == 7 || list[0].advertisementDetail[idx].linkType == 1) {
                    try {
                        item.linkId = it.toLong()
                    } catch (e: Exception) {

                    }
                } else {
                    item.linkUrl = it
                }
            }
            item.iconId = list[0].advertisementDetail[idx].iconId
            item.linkType = list[0].advertisementDetail[idx].linkType
            // only "#RRGGBB" or "#AARRGGBB" values are used, anything else gets the default colour
            item.backgroundColor = (
                if (list[0].advertisementDetail?.get(idx)?.backgroundColor.isNullOrEmpty()
                    || !list[0].advertisementDetail?.get(idx)?.backgroundColor?.startsWith("#")!!
                    || list[0].advertisementDetail?.get(idx)?.backgroundColor?.length != 7 && list[0].advertisementDetail
                        ?.get(
                            idx
                        )?.backgroundColor?.length != 9
                ) "#FFA200ED"
                else list[0].advertisementDetail?.get(idx)?.backgroundColor
            )
            // Banners keep the server's detail order.
            models.add(item)
        }

        return models
    }
}
