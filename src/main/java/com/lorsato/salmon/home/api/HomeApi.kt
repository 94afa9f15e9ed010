/*
 * Retrofit endpoints for home-screen data: icons, exhibition parks, advertisements and hot goods.
 * Each call returns an RxJava Observable of HttpResponse. Only the icon call takes no parameters.
 */
package com.lorsato.salmon.home.api

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.home.bean.AdvertisementBean
import com.lorsato.salmon.home.bean.ChosenGoodsBean
import com.lorsato.salmon.home.bean.ExhibitionIconBean
import com.lorsato.salmon.exhibition.category.bean.ExhibitionPartBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeApi {

    @GET("/index/jcLife/exhibitionPark/getJcHomeIconsByAcm")
    fun getHomeIcons(): Observable<HttpResponse<List<ExhibitionIconBean>>>

    /**
     * The map is sent as the request body; HomeRepository fills it with the park type, subBizType
     * and paging keys.
     */
    @POST("/index/jcLife/exhibitionPark/parkList")
    fun getExhibitionParks(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<ExhibitionPartBean>>>

    @POST("/index/advert/selectAdvertisementList")
    fun getAdvertisements(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<AdvertisementBean>>>

    @POST("/index/jcLife/exhibitionPark/hotGoods")
    fun getHotGoods(@Body params: HashMap<String, Any>): Observable<HttpResponse<List<ChosenGoodsBean>>>
}
