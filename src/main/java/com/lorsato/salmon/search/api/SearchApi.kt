package com.lorsato.salmon.search.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.search.bean.SearchGoodsItemBean
import com.lorsato.salmon.search.bean.SearchHintBean
import com.lorsato.salmon.search.bean.SearchHotBean

import io.reactivex.o

import retrofit2.v.m

/**
 * Each call returns its result wrapped in HttpResponse; searchGoods takes the params map
 * SearchRepository builds, with searchKey, pageSize, pageNo and subBizType.
 */
interface SearchApi {

    // 搜索提示
    @m("/greatsale/search/getJCHintSearchKey")
    fun getHintKeys(): o<HttpResponse<List<SearchHintBean>>>

    // 热搜词
    @m("/greatsale/search/getJCHotSearchKey")
    fun getHotKeys(): o<HttpResponse<List<SearchHotBean>>>

    // 搜索商品
    @m("/searchplatform/search/queryLikePitemList")
    fun searchGoods(@retrofit2.v.a params: HashMap<String, Any?>): o<HttpResponse<List<SearchGoodsItemBean>>>

}
