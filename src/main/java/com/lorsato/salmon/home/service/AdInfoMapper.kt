/*
 * Turns an advertisement response into one AdInfo for use as an RxJava map step. A false status
 * throws with the server message, so the subscriber's error consumer receives it. Otherwise the
 * background, link and image fields are copied from the first detail of the first advertisement.
 */
package com.lorsato.salmon.home.service

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.home.bean.AdvertisementBean
import com.lorsato.salmon.router.provider.IAdInfoService
import io.reactivex.functions.Function

object AdInfoMapper : Function<HttpResponse<List<AdvertisementBean>>, IAdInfoService.AdInfo> {

    override fun apply(response: HttpResponse<List<AdvertisementBean>>): IAdInfoService.AdInfo {
        val adInfo = IAdInfoService.AdInfo()
        if (!response.status) {
            throw Exception(response.message)
        }
        // A null or empty entry, or a first advertisement with no details, returns an AdInfo left
        // at its defaults.
        response.entry?.let { list ->
            if (list.isNotEmpty() && list[0].advertisementDetail.isNotEmpty()) {
                val detail = list[0].advertisementDetail[0]

                adInfo.adBkg = detail.backgroundColor.toString()
                adInfo.linkType = detail.linkType
                adInfo.linkUrl = detail.linkUrl.toString()
                adInfo.otherImage = detail.compomentUrl
            }
        }
        return adInfo
    }

}
