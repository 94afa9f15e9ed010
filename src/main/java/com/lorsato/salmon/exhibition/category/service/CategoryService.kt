/*
 * Wraps CategoryApi by building the request map for the park list. Callers pass paging and
 * category filters and get the raw Observable back.
 */
package com.lorsato.salmon.exhibition.category.service

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.exhibition.category.api.CategoryApi
import com.lorsato.salmon.exhibition.category.bean.ExhibitionPartBean
import io.reactivex.Observable

class CategoryService(
    private val categoryApi: CategoryApi
) {

    /**
     * 展场列表信息
     */
    fun getExhibitionPartList(
        exhibitionParkType: Int,
        pageSize: Int,
        pageNo: Int,
        marketCategoryIds: ArrayList<Long>,
    ): Observable<HttpResponse<List<ExhibitionPartBean>>> {
        val params = HashMap<String, Any>()
        params["exhibitionParkType"] = exhibitionParkType
        // Fixed value sent on every request; callers cannot choose it.
        params["subBizType"] = 315
        params["pageSize"] = pageSize
        params["pageNo"] = pageNo
        params["marketCategoryIds"] = marketCategoryIds
        return categoryApi.getExhibitionParkList(params)
    }
}
