/*
 * Retrofit interface that declares three POST endpoints for search hint words, hot keywords and
 * goods search. Each returns an RxJava Observable of HttpResponse, and searchGoods sends its map
 * as the JSON request body.
 */
package com.lorsato.salmon.search.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.search.bean.SearchGoodsItemBean
import com.lorsato.salmon.search.bean.SearchHintBean
import com.lorsato.salmon.search.bean.SearchHotBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {

    // 搜索提示
    @POST("/greatsale/search/getJCHintSearchKey")
    fun getHintKeys(): Observable<HttpResponse<List<SearchHintBean>>>

    // 热搜词
    @POST("/greatsale/search/getJCHotSearchKey")
    fun getHotKeys(): Observable<HttpResponse<List<SearchHotBean>>>

    // 搜索商品
    @POST("/searchplatform/search/queryLikePitemList")
    fun searchGoods(@Body params: HashMap<String, Any?>): Observable<HttpResponse<List<SearchGoodsItemBean>>>

}
