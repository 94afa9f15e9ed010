/*
 * Backs the settings screen with three observable strings for data binding: a masked phone number,
 * a version label and the cache size. loadData fills all three, and clearCache wipes the cache.
 * Both do the cache work on an io thread and write the result on the main thread. Their
 * subscriptions go through addDisposable, and errors go to reportThrowable.
 */
package com.lorsato.salmon.setting.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.router.provider.IAppUserInfo
import com.lorsato.salmon.utils.CacheUtils
import com.lorsato.salmon.utils.hidePhone
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingViewModel(application: Application) : CBaseViewModel(application) {

    /**
     * 手机号
     */
    val userPhone = ObservableField("")

    /**
     * 版本号
     */
    val versionName = ObservableField("")

    /**
     * 缓存大小
     */
    val cacheSize = ObservableField("")

    /**
     * 用户信息
     */
    private val userInfo by lazy {
        // Resolved through ARouter on first use, so an IAppUserInfo provider must be reachable
        // before loadData runs.
        ARouter.getInstance().navigation(IAppUserInfo::class.java)
    }

    /**
     * 加载初始数据
     */
    fun loadData() {
        // The nickname goes through hidePhone, and a null nickname leaves an empty string.
        userPhone.set(userInfo.getNickname()?.hidePhone() ?: "")
        versionName.set("1.0.0")
        addDisposable(
            Observable.just(true)
                .subscribeOn(Schedulers.io())
                .concatMap {
                    // Inside concatMap the size is computed only when the item arrives on the io
                    // thread, not when the chain is built.
                    Observable.just(CacheUtils.getCacheSize(getApplication<Application>()))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cacheSize.set(it)
                }, {
                    reportThrowable(it)
                })
        )
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        addDisposable(
            Observable.just(true)
                .subscribeOn(Schedulers.io())
                .concatMap {
                    CacheUtils.clearCache(getApplication<Application>())
                    Observable.just(Unit)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After clearing, the size shows empty rather than being measured again.
                    cacheSize.set("")
                }, {
                    reportThrowable(it)
                })
        )
    }

}
