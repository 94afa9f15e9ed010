/*
 * Declares an ARouter provider that fetches ad slot info for an array of ids. It reports results
 * or errors through RxJava consumers and returns a Disposable for cancelling the request.
 */
package com.lorsato.salmon.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import java.io.Serializable

/**
 * Des: 广告位接口
 */
interface IAdInfoService : IProvider {

    /**
     * 获取广告位信息接口
     */
    fun fetchAdInfo(packAdInfo: Array<Long>, success: Consumer<AdInfo>, error: Consumer<Throwable>): Disposable

    /**
     * 广告图信息
     */
    class AdInfo : Serializable {

        var componentConfigTemplateId = 0L
        var iconId = 0L
        var linkType = 0
        var adBkg = ""
        /**
         * Strings default to empty rather than null, and only otherImage is nullable.
         */
        var linkUrl = ""
        var otherImage: String? = ""
    }
}
