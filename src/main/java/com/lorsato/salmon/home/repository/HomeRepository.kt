/*
 * Turns typed arguments into the key maps that HomeApi's POST endpoints expect and returns the
 * Observables unchanged, so callers subscribe and handle errors themselves.
 */
package com.lorsato.salmon.home.repository

import com.lorsato.salmon.home.api.HomeApi

class HomeRepository(private val homeApi: HomeApi) {

    companion object

    fun getAdvertisements(advertisementIds: Array<Long>) = homeApi
            .getAdvertisements(params = hashMapOf("advertisementIds" to advertisementIds))

    fun getHomeIcons() = homeApi.getHomeIcons()

    /**
     * subBizType is fixed at 315 whatever the arguments are, and the paging values pass through
     * without checks.
     */
    fun getExhibitionParks(exhibitionParkType: Int, pageSize: Int, pageNo: Int) = homeApi.getExhibitionParks(params =
    hashMapOf("exhibitionParkType" to exhibitionParkType,
            "subBizType" to 315,
            "pageSize" to pageSize,
            "pageNo" to pageNo))

    fun getHotGoods(pageSize: Int, pageNo: Int) = homeApi.getHotGoods(params =
    hashMapOf("pageSize" to pageSize, "pageNo" to pageNo))

}
