/*
 * Serves advertisement info as the router service at /service/ad. fetchAdInfo requests the given
 * ad ids through HomeRepository on the io scheduler. It maps the response with AdInfoMapper on the
 * main thread and passes the result or the error to the caller's consumers. The caller gets the
 * Disposable back so it can cancel the request.
 */
package com.lorsato.salmon.home.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.home.api.HomeApi
import com.lorsato.salmon.home.repository.HomeRepository
import com.lorsato.salmon.router.provider.IAdInfoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@Route(path = "/service/ad", name = "获取广告相关信息")
class AdInfoServiceImpl : IAdInfoService {

    /**
     * Each read builds a new HomeApi and HomeRepository, so every fetchAdInfo call uses a fresh
     * repository.
     */
    private val repository: HomeRepository
        get() {
            val apiService = Retrofit2Helper.instance.createApiService(HomeApi::class.java) as HomeApi
            return HomeRepository(apiService)
        }

    override fun init(context: Context?) {
    }

    override fun fetchAdInfo(adArray: Array<Long>, consumer : Consumer<IAdInfoService.AdInfo>, throwableConsumer : Consumer<Throwable> ): Disposable {
        return repository.getAdvertisements(adArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AdInfoMapper)
                .subscribe(consumer, throwableConsumer)
    }
}
