/*
 * Requests a share picture for the given parameters and lets the UI download it.
 * requestSharePicture fetches through the repository, replaces the cached list with one picture
 * built from the response entry, and publishes that list on picsLiveData. The two download methods
 * read the cached list by position, so they do nothing until a request has succeeded.
 */
package com.lorsato.salmon.share.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.share.api.ShareApi
import com.lorsato.salmon.share.model.ShareParamsModel
import com.lorsato.salmon.share.model.SharePicModel
import com.lorsato.salmon.share.repo.ShareRepository
import com.lorsato.salmon.utils.toLoadUrl
import com.lorsato.utils.download.DownloadManager

import io.reactivex.functions.Consumer

import java.io.File

class ShareVm(application: Application) : CBaseViewModel(application) {
    /**
     * Lazy, so the API service is created only when requestSharePicture first runs.
     */
    private val shareRepository by lazy {
        ShareRepository(Retrofit2Helper.instance.createApiService(ShareApi::class.java))
    }
    val picsLiveData = MutableLiveData<List<SharePicModel>>()
    /**
     * This is filled only by requestSharePicture and read by position in both download methods.
     */
    private val sharePics = mutableListOf<SharePicModel>()
    /**
     * 下载图片 带loading
     */
    fun downloadPicWithLoading(position: Int,
                               consumer: Consumer<File>,
                               onError: Consumer<Throwable>) {
        // When the list is empty or the position is past the end, this returns with no loading
        // shown and no callback run.
        if (sharePics.isEmpty() || position >= sharePics.size) {
            return
        }
        showLoading()
        val picUrl = sharePics[position].picUrl
        // A null URL skips the download, and neither callback runs.
        picUrl?.let {
            DownloadManager.getInstance(Retrofit2Helper.instance.retrofit)
                .downloadFile(it, Consumer { file ->
                hideLoading()
                consumer.accept(file)
            }, Consumer { e ->
                hideLoading()
                onError.accept(e)
                // The caller's onError runs first, and then the base class handler also receives
                // the error.
                handleThrowable(e)
            })
        }
    }

    /**
     * 下载图片
     */
    fun downloadPic(position: Int,
                    consumer: Consumer<File>,
                    onError: Consumer<Throwable>) {
        if (sharePics.isEmpty() || position >= sharePics.size) {
            return
        }
        val picUrl = sharePics[position].picUrl
        picUrl?.let {
            DownloadManager.getInstance(Retrofit2Helper.instance.retrofit)
                .downloadFile(it, Consumer { file ->
                consumer.accept(file)
            }, Consumer { e ->
                onError.accept(e)
                handleThrowable(e)
            })
        }
    }

    fun requestSharePicture(item: ShareParamsModel) {
        addDisposable(
            shareRepository
                .share(item)
                .compose(SwitchSchedulers.getSchedulerObservable())
                .doOnSubscribe { showLoading() }
                .doOnEach { hideLoading() }
                .filter(::isSuccess)
                .subscribe({
                    // Each success leaves exactly one picture in the list, so position 0 is the
                    // only index the download methods accept afterwards.
                    sharePics.clear()
                    sharePics.add(SharePicModel(it.entry?.toLoadUrl()))

                    // The LiveData receives the same mutable list object that the next request
                    // clears. setValue must be called on the main thread.
                    picsLiveData.setValue(sharePics)
                }, { reportThrowable(it) })
        )
    }

}
