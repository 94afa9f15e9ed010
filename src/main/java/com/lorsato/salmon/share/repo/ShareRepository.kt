/*
 * Turns a ShareParamsModel into the request map for ShareApi.shareToMoments. Five common fields
 * (avatar, nickName, cuserId, appId, type) are always sent, and the model's type code selects
 * which extra fields are added.
 */
package com.lorsato.salmon.share.repo

import com.lorsato.salmon.api.HttpResponse
import com.lorsato.salmon.share.api.ShareApi
import com.lorsato.salmon.share.model.ShareParamsModel

import io.reactivex.Observable

class ShareRepository(private val shareApi: ShareApi) {

    companion object

    fun share(model: ShareParamsModel): Observable<HttpResponse<String>> {

        val params = hashMapOf<String, Any?>()

        params["avatar"] = model.avatar
        params["nickName"] = model.nickName
        params["cuserId"] = model.cuserId
        params["appId"] = model.appId
        params["type"] = model.type
        // Types 211 and 288 add the same five product fields. Type 287 sends those five plus
        // linkUrl and requestType. Any type not matched here sends only the common fields.
        if (model.type == 211 || model.type == 288) {
            params["exhibitionParkId"] = model.exhibitionParkId
            params["shareTask"] = model.shareTask
            params["taobaoPrice"] = model.taobaoPrice
            params["itemImgUrl"] = model.itemImgUrl
            params["pitemId"] = model.pitemId
        } else if (model.type == 285) {
            params["exhibitionParkId"] = model.exhibitionParkId
            params["requestType"] = model.requestType
        } else if (model.type == 289) {
            params["linkUrl"] = model.linkUrl
        } else if (model.type == 290) {
            params["requestType"] = model.requestType
        } else if (model.type == 287) {
            params["exhibitionParkId"] = model.exhibitionParkId
            params["itemImgUrl"] = model.itemImgUrl
            params["linkUrl"] = model.linkUrl
            params["pitemId"] = model.pitemId
            params["requestType"] = model.requestType
            params["shareTask"] = model.shareTask
            params["taobaoPrice"] = model.taobaoPrice
        }

        return shareApi.shareToMoments(params)
    }
}
