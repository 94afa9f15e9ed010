/*
 * Holds the state of a paged goods search: the current keyword, the accumulated result list
 * published through LiveData, the paging position and several observable flags the layout binds
 * to. fetchPage is the only path to the network. refresh and loadMore call it without reset, while
 * a new search calls it with reset so the page counter and the list start over. Each successful
 * page response is mapped to item models, appended to the shared list, and sets the empty, no-more
 * and load-more states. Recent keywords are kept separately through the repository as a capped,
 * de-duplicated history.
 */
package com.lorsato.salmon.search.viewmodel

import com.alibaba.android.arouter.launcher.ARouter
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.R
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.router.provider.IAppUserInfo
import com.lorsato.salmon.search.api.SearchApi
import com.lorsato.salmon.search.bean.SearchGoodsItemBean
import com.lorsato.salmon.search.model.ISearchResultModelType
import com.lorsato.salmon.search.model.SearchGoodsItemVhModel
import com.lorsato.salmon.search.model.SearchItemVhModel
import com.lorsato.salmon.search.model.SearchResultFooterVhModel
import com.lorsato.salmon.search.repo.SearchRepository
import com.lorsato.salmon.utils.formatMoney
import com.lorsato.salmon.utils.toLoadUrl
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class SearchResultViewModel(application: Application) : CBaseViewModel(application) {
    private val searchRepository: SearchRepository by lazy {
        SearchRepository(
            Retrofit2Helper.instance.createApiService(SearchApi::class.java)
        )
    }

    private val userInfo: IAppUserInfo by lazy {
        ARouter.getInstance().navigation(IAppUserInfo::class.java)
    }

    private val resultLiveData: MutableLiveData<List<ISearchResultModelType>> = MutableLiveData()

    val results: MutableLiveData<List<ISearchResultModelType>>
        get() = resultLiveData

    val keyWord = ObservableField<String>("")
    val emptyState: ObservableBoolean = ObservableBoolean(false)
    val loadFinished = ObservableBoolean(false)
    val noMore = ObservableBoolean(false)
    val loadMoreEnabled = ObservableBoolean(true)

    /**
     * Next page to request, starting at 1; it goes up after every successful response, including
     * empty ones.
     */
    private var currentPage: Int = 1

    /**
     * One list collects all pages plus, at the end, the footer; the same instance is published
     * each time.
     */
    private val resultList = arrayListOf<ISearchResultModelType>()
    private val footerModel = SearchResultFooterVhModel()

    private fun resetPaging() {
        currentPage = 1
        noMore.set(false)
        emptyState.set(false)
        loadMoreEnabled.set(true)
        resultList.clear()
        resultLiveData.setValue(resultList)
    }

    /**
     * For example, "  shoes " gives "shoes", while "   " or a null field gives null.
     */
    val trimmedKeyWord: String?
        get() {
            val s = keyWord.get()?.trim()
            return if (s?.isEmpty() == false) s else null
        }

    fun refresh() {
        fetchPage(false)
    }

    fun loadMore() {
        loadFinished.set(false)
        // These flags are cleared before the request; loadFinished becomes true again in doFinally
        // whether the request succeeds or fails.
        noMore.set(false)
        fetchPage(false)
    }

    /**
     * Keeps the newest keyword first with no duplicates: an equal keyword is removed and re-added
     * at the front. With ten saved entries, a new keyword makes eleven and the oldest is cut off
     * by RECENT_LIST_MAX_SIZE, while a repeated keyword keeps the size at ten.
     */
    fun saveRecentKeyWord(content: String) {
        val recentList = searchRepository.getSearchHistory()
            .filter { it.keyWord != content }
            .toMutableList()
            .apply {
                add(0, SearchItemVhModel(content))
            }

        if (recentList.size > RECENT_LIST_MAX_SIZE) {
            searchRepository.saveSearchHistory(recentList.subList(0, RECENT_LIST_MAX_SIZE))
        } else {
            searchRepository.saveSearchHistory(recentList)
        }
    }

    fun fetchPage(reset: Boolean) {
        if (reset) {
            resetPaging()
        }

        // A blank keyword skips the request entirely, so the loading indicators and flags stay as
        // they are.
        val keyWord = trimmedKeyWord
        keyWord?.let {
            addDisposable(searchRepository.searchGoods(it, PAGE_SIZE, currentPage)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .doOnSubscribe(Consumer {
                    showLoading()
                })
                .doFinally(Action {
                    hideLoading()
                    loadFinished.set(true)
                })
                .filter(Predicate { it.status })
                .map(Function {
                    buildGoodsModels(it.entry)
                })
                .subscribe(Consumer {
                    // An empty page means there are no results at all when it is page 1, or the
                    // end of the list on later pages, where the footer is appended.
                    if (it.isEmpty()) {
                        if (currentPage == 1) {
                            emptyState.set(true)
                        } else {
                            noMore.set(true)
                            resultList.add(footerModel)
                            resultLiveData.postValue(resultList)
                        }
                    } else {
                        resultList.addAll(it)

                        // A short page is the last one. For example, 7 items on page 1 only
                        // disables load-more, with no footer, while 5 items on page 3 sets noMore
                        // and appends the footer after them.
                        if (it.size < PAGE_SIZE) {
                            if (currentPage == 1) {
                                loadMoreEnabled.set(false)
                            } else {
                                noMore.set(true)
                                resultList.add(footerModel)
                            }
                        }
                        resultLiveData.postValue(resultList)
                    }
                    currentPage++
                },
                    Consumer {
                        // Any error, on any page, sets emptyState and passes the throwable to
                        // reportThrowable.
                        emptyState.set(true)
                        reportThrowable(it)
                    }))
        }
    }

    /**
     * A null item list yields no models, which fetchPage treats as an empty page. Logged-in users
     * get a commission line; others get the original price instead. The logo comes from the first
     * entry of headPicturesMax, or is null when there is none.
     */
    private fun buildGoodsModels(items: List<SearchGoodsItemBean>?): List<SearchGoodsItemVhModel> {
        val models = mutableListOf<SearchGoodsItemVhModel>()
        items?.forEach {
            val model = SearchGoodsItemVhModel()
            model.apply {
                desc = it.name ?: ""
                itemId = it.pitemId
                goodsPrice = getString(R.string.item_price) +
                        it.minShPrice.formatMoney()
                if (userInfo.isLogin()) {
                    commission = formatString(R.string.buy_commission,
                        it.minFeeFrom1Fans.formatMoney())
                    commissionVisible = true
                } else {
                    originPrice = getString(R.string.item_price) +
                            it.minOriginPrice.formatMoney()
                    originPriceVisible = true
                }
                logoUrl = if (!it.headPicturesMax.isNullOrEmpty()) {
                    it.headPicturesMax[0].toLoadUrl()
                } else {
                    null
                }
            }
            models.add(model)
        }
        return models
    }

    companion object {
        private const val RECENT_LIST_MAX_SIZE = 10
        private const val PAGE_SIZE = 20
    }
}
