/*
 * Passes search network calls through to SearchApi and keeps the local search history as a JSON
 * list under one preference key. getSearchHistory, saveSearchHistory and clearSearchHistory all
 * read or write that same key, so each save replaces the whole stored list.
 */
package com.lorsato.salmon.search.repo

import com.google.gson.reflect.TypeToken
import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.search.api.SearchApi
import com.lorsato.salmon.search.bean.SearchGoodsItemBean
import com.lorsato.salmon.search.bean.SearchHintBean
import com.lorsato.salmon.search.bean.SearchHotBean
import com.lorsato.salmon.search.model.SearchItemVhModel
import com.lorsato.salmon.utils.GsonUtils
import com.lorsato.salmon.utils.PreferenceUtils
import com.lorsato.salmon.utils.toJson

import io.reactivex.Observable

class SearchRepository(private val searchApi: SearchApi) {

    companion object {
        private const val SAVE_SEARCH_HISTORY_TAG = "save_search_history_tag"
    }

    fun getHintKeys(): Observable<HttpResponse<List<SearchHintBean>>> {
        return searchApi.getHintKeys()
    }

    fun getHotKeys(): Observable<HttpResponse<List<SearchHotBean>>> {
        return searchApi.getHotKeys()
    }

    fun getSearchHistory(): ArrayList<SearchItemVhModel> {
        // The !! throws if PreferenceUtils.getString yields null. When GsonUtils.fromJson returns
        // null, the elvis returns a new empty list.
        val json = PreferenceUtils.getString(SAVE_SEARCH_HISTORY_TAG, "")!!
        val type = object : TypeToken<List<SearchItemVhModel>>() {}.type
        return GsonUtils.fromJson(json, type) as ArrayList<SearchItemVhModel>?
            ?: return ArrayList()
    }

    fun saveSearchHistory(searchList: List<SearchItemVhModel>) {
        // This overwrites the stored list as a whole. Any deduplication or size limit must happen
        // in the caller's list.
        PreferenceUtils.putString(SAVE_SEARCH_HISTORY_TAG, searchList.toJson())
    }

    fun clearSearchHistory() {
        PreferenceUtils.putString(SAVE_SEARCH_HISTORY_TAG, "")
    }

    fun searchGoods(keyWord: String, pageSize: Int, pageNo: Int): Observable<HttpResponse<List<SearchGoodsItemBean>>> {
        // Every request carries subBizType 315 along with the keyword and paging values, e.g.
        // pageNo 1 and pageSize 20 ask for the first page of 20 items.
        return searchApi.searchGoods(hashMapOf<String, Any?>().apply {
            this["searchKey"] = keyWord
            this["pageSize"] = pageSize
            this["pageNo"] = pageNo
            this["subBizType"] = 315
        })
    }

}
