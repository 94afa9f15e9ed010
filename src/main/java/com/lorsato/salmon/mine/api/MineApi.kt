/*
 * Retrofit endpoints for the personal-account screen: top income, order counts and user info. Each
 * result is wrapped in HttpResponse inside an RxJava Observable.
 */
package com.lorsato.salmon.mine.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.mine.bean.AccountInfoBean
import com.lorsato.salmon.mine.bean.MineOrderNumBean
import com.lorsato.salmon.mine.bean.MineUserInfoBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MineApi {

    @GET("/greatsale/shopkeeper/bill/getJcLifeIndexTopIncome")
    fun getTopIncome(): Observable<HttpResponse<AccountInfoBean>>

    /**
     * The body comes from MineRepository.getOrderNums, which sends only fixed values.
     */
    @POST("/trade/wxhc/order/queryBuyerOrderNum")
    fun getOrderNums(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<MineOrderNumBean>>>

    @GET("/greatsale/jcLife/jcLifeInfo")
    fun getUserInfo(): Observable<HttpResponse<MineUserInfoBean>>
}
