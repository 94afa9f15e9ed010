/*
 * Backs the search screen with hot keywords fetched once from SearchApi and a recent-search
 * history read from and written to SearchRepository. refresh() triggers both loads, and results
 * reach the UI through the observable flags and LiveData lists. saveKeyword() and clearHistory()
 * only change storage and the empty flag, and the history list is reloaded on the next refresh().
 * getSearchKeyword() chooses the text to search from the typed input, falling back to the hint.
 */
package com.lorsato.salmon.search.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.search.api.SearchApi
import com.lorsato.salmon.search.bean.SearchHotBean
import com.lorsato.salmon.search.model.SearchItemVhModel
import com.lorsato.salmon.search.repo.SearchRepository
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * 搜索页面vm
 */
class SearchViewModel(application: Application) : CBaseViewModel(application) {

    /**
     * Built on first use, so the API service is created only when a load or save first happens.
     */
    private val searchRepository: SearchRepository by lazy {
        SearchRepository(Retrofit2Helper.instance.createApiService(SearchApi::class.java))
    }

    val isEmpty = ObservableBoolean(false) // 热门搜索空状态

    val recentEmpty = ObservableBoolean(false) // 最近搜索空状态

    val hotSearchItems = MutableLiveData<List<SearchItemVhModel>>() // 热门搜索列表

    val historySearchItems = MutableLiveData<List<SearchItemVhModel>>() // 历史搜索列表

    val inputKeyword = ObservableField<String>() // 输入的关键词

    val hintKeyword = ObservableField<String>("") // 提示词

    /**
     * 仅负责触发事件,不负责控制ui显隐
     */
    fun refresh() {
        // Reading this lazy property starts the hot-keyword request on the first refresh() only;
        // later calls just reload history.
        getHotSearchKeys
        refreshHistory()
    }

    private fun refreshHistory() {
        val list: List<SearchItemVhModel> = searchRepository.getSearchHistory()
        // On an empty history only the flag is set, and any list posted earlier stays in
        // historySearchItems.
        if (list.isNullOrEmpty()) {
            recentEmpty.set(true)
        } else {
            historySearchItems.postValue(list)
        }
    }

    fun clearHistory() {
        // The flag is raised before storage is cleared, and historySearchItems keeps its last
        // value.
        recentEmpty.set(true)
        searchRepository.clearSearchHistory()
    }

    // 热词搜索, lazy 保证只请求一次
    private val getHotSearchKeys: Unit by lazy {
        // showLoading runs on subscribe, and doFinally hides it after success, error or disposal.
        addDisposable(
            searchRepository.getHotKeys()
                .compose(SwitchSchedulers.getSchedulerObservable())
                .doOnSubscribe { showLoading() }
                .doFinally(Action { hideLoading() })
                .filter(Predicate<HttpResponse<List<SearchHotBean>>> { this.isSuccess(it) })
                .map {
                    // Responses that fail isSuccess never reach here, so isEmpty and the list keep
                    // their previous values.
                    isEmpty.set(it.entry!!.isNullOrEmpty())
                    return@map convertHotBeans(it.entry) // api -> ui-model
                }
                .subscribe(Consumer {
                    hotSearchItems.value = it
                }, Consumer {
                    reportThrowable(it)
                })
        )
    }


    /**
     * 根据 点击的关键词, 如果存在, 升位, 不存在插入, 限制10条
     */
    fun saveKeyword(content: String) {
        recentEmpty.set(false)
        val list = mutableListOf<SearchItemVhModel>()
        // Example: with history [a, b, c], saving b gives [b, a, c]; with ten distinct entries, a
        // new one pushes out the last.
        searchRepository.getSearchHistory().forEach {
            if (it.keyWord != content) {
                list.add(it)
            }
        }
        list.add(0, SearchItemVhModel(content))
        val list2 = if (list.size > 10) list.subList(0, 10) else list
        searchRepository.saveSearchHistory(list2)
    }

    fun getSearchKeyword(): String? {
        var result: String? = null
        inputKeyword.get()?.trim()?.let {
            // Example: input "  " with hint " tea " returns "tea"; if both are blank the result is
            // null.
            if (it.isNotEmpty()) {
                result = it
            }
        }

        hintKeyword.get()?.trim()?.let {
            if (result == null && it.isNotEmpty()) {
                result = it
            }
        }

        return result
    }

    private fun convertHotBeans(list: List<SearchHotBean>): List<SearchItemVhModel> {
        val listOut = mutableListOf<SearchItemVhModel>()
        list.forEach {
            val item = SearchItemVhModel()
            // A null compomentUrl becomes an empty keyword.
            item.keyWord = it.compomentUrl ?: ""
            listOut.add(item)
        }
        return listOut
    }

}
