/*
 * Loads exhibition parts page by page for a list of market category ids and turns them into a flat
 * list of display models for a category screen. reload clears state and fetches the first page,
 * and loadNextPage appends the page at pageNo. Both send the response through a filter that
 * handles a failed or empty result, then through convertBeans, then to a subscriber that appends
 * to the shared models list and publishes it through modelsLiveData. The observable flags let
 * bound views show refresh, load-more, error, empty and no-more states. reload sets pageNo to 1,
 * so later loadNextPage calls continue from page 2.
 */
package com.lorsato.salmon.exhibition.category.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.R
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.exhibition.category.api.CategoryApi
import com.lorsato.salmon.exhibition.category.bean.ExhibitionPartBean
import com.lorsato.salmon.exhibition.category.model.BottomDescLayoutModel
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsFirstModel
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsLastModel
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartGoodsModel
import com.lorsato.salmon.exhibition.category.model.ExhibitionPartModel
import com.lorsato.salmon.exhibition.category.model.ICategoryModelType
import com.lorsato.salmon.exhibition.category.service.CategoryService
import com.lorsato.salmon.utils.formatCentsMoney
import com.lorsato.salmon.utils.toLoadUrl
import com.lorsato.salmon.utils.formatDateTime

class CategoryVm(application: Application) : CBaseViewModel(application) {

    /**
     * The service and its Retrofit API are built on the first getRepository call and reused for
     * every later request.
     */
    private val categoryRepositoryLazy = lazy {
        CategoryService(Retrofit2Helper.instance.createApiService(CategoryApi::class.java))
    }

    private val modelsLiveData = MutableLiveData<List<ICategoryModelType>>()

    /**
     * Accumulates parts across pages and is cleared only by reload. The same list object is handed
     * to modelsLiveData each time it is published, so it changes in place between emissions.
     */
    private val models: ArrayList<ICategoryModelType> = ArrayList()

    /**
     * One shared footer instance, appended once paging ends so the list closes with the bottom
     * description.
     */
    private val bottomDescModel = BottomDescLayoutModel()

    //第一页为1
    private var pageNo = 1

    private val pageSize = 20

    val noMore = ObservableBoolean(false)

    val descText = ObservableField("")

    /**
     * Starts true so no load-more indicator shows before the first loadNextPage. It is false only
     * while a next-page request is waiting for its response or error.
     */
    val loadMoreFinished = ObservableBoolean(true)

    /**
     * Stays false until the first reload response or error arrives, and either one sets it true.
     */
    val refreshFinished = ObservableBoolean(false)

    val errorShown = ObservableBoolean(false)

    val emptyShown = ObservableBoolean(false)

    fun getModelsLiveData(): LiveData<List<ICategoryModelType>> {
        return modelsLiveData
    }

    /**
     * noMore and loadMoreFinished are reset before each request and set again when the
     * response or error arrives.
     */
    fun loadNextPage(marketCategoryIds: ArrayList<Long>) {
        noMore.set(false)
        loadMoreFinished.set(false)
        addDisposable(
            getRepository().getExhibitionPartList(1,pageSize, pageNo, marketCategoryIds)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter {
                    loadMoreFinished.set(true)

                    if (it.status && it.entry != null && it.entry.isNotEmpty()) {
                        true
                    } else {
                        // A failed or empty page ends paging. The bottom description is appended,
                        // and noMore marks that no more pages will load. Nothing reaches
                        // subscribe, so pageNo does not advance.
                        models.add(bottomDescModel)
                        modelsLiveData.postValue(models)
                        noMore.set(true)
                        false
                    }
                }
                .map {
                    // entry cannot be null here because the filter passes only responses with a
                    // non-empty entry. The raw entry size is paired with the converted models so
                    // the page-size check below sees how many parts the server sent.
                    it.entry!!.let { entry -> convertBeans(entry) to entry.size }
                }
                .subscribe({
                    models.addAll(it.first)

                    // A page shorter than pageSize counts as the last page. The count is of
                    // parts in the server response, before parts with no goods are dropped.
                    if (pageSize != it.second) {
                        noMore.set(true)
                        models.add(bottomDescModel)

                    }
                    modelsLiveData.setValue(models)
                    // pageNo advances only on success, so a later call after an error asks for the
                    // same page number again.
                    pageNo += 1

                }, {
                    // An error also stops further paging by setting noMore.
                    loadMoreFinished.set(true)
                    noMore.set(true)

                    reportThrowable(it)
                })
        )
    }

    /**
     * Starts again from page 1 with models cleared. Unlike loadNextPage, it tells a failed status
     * apart from an empty entry and reports them through errorShown and emptyShown instead of
     * adding the footer.
     */
    fun reload(marketCategoryIds: ArrayList<Long>) {
        refreshFinished.set(false)
        noMore.set(false)
        errorShown.set(false)
        emptyShown.set(false)

        pageNo = 1

        models.clear()
        addDisposable(
            getRepository().getExhibitionPartList(1, pageSize, pageNo, marketCategoryIds)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .filter {
                    // Set before branching, so the refresh indicator stops whichever way the
                    // filter decides.
                    refreshFinished.set(true)

                    if (!it.status) {
                        errorShown.set(true)
                        false

                    } else if (it.entry == null || it.entry.isEmpty()) {
                        emptyShown.set(true)
                        false

                    } else {
                        true
                    }
                }
                .map {
                    it.entry!!.let { entry -> convertBeans(entry) to entry.size }
                }
                .subscribe({
                    models.addAll(it.first)

                    // Example: with pageSize 20, a first page of 20 parts leaves noMore false and
                    // moves pageNo to 2, while a page of 7 sets noMore and appends the footer.
                    if (pageSize != it.second) {
                        noMore.set(true)
                        models.add(bottomDescModel)
                    }
                    modelsLiveData.setValue(models)
                    pageNo += 1
                    // A successful reload hides any error or empty view left over from an earlier
                    // attempt.
                    errorShown.set(false)
                    emptyShown.set(false)
                }, {
                    refreshFinished.set(true)
                    errorShown.set(true)

                    reportThrowable(it)
                })
        )
    }


    /**
     * Builds one ExhibitionPartModel per part that has goods, keeping server order. Parts with a
     * null or empty goods list are dropped, so the result can be shorter than the input.
     */
    private fun convertBeans(list :List<ExhibitionPartBean> ) : List<ExhibitionPartModel>
    {
        val exhibitList = ArrayList<ExhibitionPartModel>()

        for (bean in list) {
            if(bean.pitemsVOList.isNullOrEmpty()){
                continue
            }

            val itemModel = ArrayList<ICategoryModelType>()

            val exhibitionPartModel = ExhibitionPartModel()

            val homepageBanner = bean.homepageBanner

            if (null != homepageBanner) exhibitionPartModel.exhibitionBgUrl = homepageBanner.toLoadUrl()
            exhibitionPartModel.exhibitionParkId = bean.exhibitionParkId

            exhibitionPartModel.exhibitionParkName = bean.exhibitionParkName ?: ""
            exhibitionPartModel.exhibitionType = bean.exhibitionType
            exhibitionPartModel.categoryId = bean.categoryId
            exhibitionPartModel.marketCategoryId = bean.marketCategoryId
            // Remaining time in milliseconds, measured against the device clock. When the end time
            // has already passed, neither the countdown nor the end-time text is set.
            val gap = bean.gmtEnd - System.currentTimeMillis()
            // Example: with two days left, the formatted end time is shown, and with three hours
            // left, the countdown runs to gmtEnd.
            if (gap > 0) {
                //超过一天展示结束时间，否则展示倒计时
                if (gap > 86400000L) {
                    exhibitionPartModel.showCountDown = false
                    val endTimeText: String =
                        formatDateTime(bean.gmtEnd, getString(R.string.meeting_end_time_format))
                    exhibitionPartModel.endTimeDesc = endTimeText
                } else {
                    exhibitionPartModel.showCountDown = true
                    exhibitionPartModel.countDown = bean.gmtEnd
                }
            }

            //商品列表
            if(!bean.pitemsVOList.isNullOrEmpty()){
                //最多展示10个商品，达到上限时追加尾项
                val goodsSize: Int = if (bean.pitemsVOList.size > 9) {
                    10
                } else {
                    bean.pitemsVOList.size
                }

                // For a part with 15 goods, goodsSize is 10, and for 7 goods it is 7. Only index 0
                // uses the first-position model type, and every later item uses the regular goods
                // model.
                for (index in 0 until goodsSize) {
                    if (0 == index) {
                        val exhibitionPartGoodsFirstModel = ExhibitionPartGoodsFirstModel()

                        val headPictureUrl = bean.pitemsVOList[index].headPictureUrl

                        if (null != headPictureUrl && headPictureUrl.isNotEmpty())  exhibitionPartGoodsFirstModel.goodsIconUrl = headPictureUrl.toLoadUrl()
                        // The price text is the default price label followed by minShPrice,
                        // formatted from cents.
                        exhibitionPartGoodsFirstModel.goodsPrice = getString(
                                R.string.goods_default_price_info
                            ) + formatCentsMoney(bean.pitemsVOList[index].minShPrice, false)
                        exhibitionPartGoodsFirstModel.goodsTitle = bean.pitemsVOList[index].name ?: ""
                        exhibitionPartGoodsFirstModel.pitemId = bean.pitemsVOList[index].pitemId
                        // An item is marked sold out only when its inventory is exactly zero.
                        exhibitionPartGoodsFirstModel.sellOut = bean.pitemsVOList[index].inventory == 0L
                        itemModel.add(exhibitionPartGoodsFirstModel)

                    } else {
                        val exhibitionPartGoodsModel = ExhibitionPartGoodsModel()
                        val headPictureUrl = bean.pitemsVOList[index].headPictureUrl

                        if (null != headPictureUrl && headPictureUrl.isNotEmpty()) {
                            exhibitionPartGoodsModel.goodsIconUrl = headPictureUrl.toLoadUrl()
                        }

                        exhibitionPartGoodsModel.goodsPrice = getString(
                                R.string.goods_default_price_info
                            ) + formatCentsMoney(bean.pitemsVOList[index].minShPrice, false)
                        exhibitionPartGoodsModel.goodsTitle = bean.pitemsVOList[index].name ?: ""
                        exhibitionPartGoodsModel.pitemId = bean.pitemsVOList[index].pitemId
                        exhibitionPartGoodsModel.sellOut = bean.pitemsVOList[index].inventory == 0L
                        itemModel.add(exhibitionPartGoodsModel)
                    }
                }

                // The tail item is added exactly when the goods were capped at 10, which means the
                // part had 10 or more goods. It carries only the part id.
                if (goodsSize > 9) {
                    val lastModel = ExhibitionPartGoodsLastModel()
                    lastModel.exhibitionParkId = bean.exhibitionParkId
                    itemModel.add(lastModel)
                }
            }

            exhibitionPartModel.exhibitionParkGoodsList = itemModel
            exhibitList.add(exhibitionPartModel)
        }

        return exhibitList


    }
    /**
     * Every request goes through this accessor, which triggers the lazy service creation on its
     * first use.
     */
    private fun getRepository(): CategoryService {
        return categoryRepositoryLazy.value
    }
}
