/*
 * Backs a profile screen: it loads an ad, order counts, the user profile and account income, and
 * writes each result into observable fields that data binding can read. Most of those fields live
 * on the shared userInfoModel, and the ad fields live on this class. Each load method builds an
 * RxJava chain from the repository or a service looked up through ARouter, drops unsuccessful
 * responses, maps to the response entry and hands the subscription to addDisposable. The
 * repository and both services are created lazily, so the first load that touches one of them
 * creates it. The load methods do not depend on each other and can run in any order.
 */
package com.lorsato.salmon.mine.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.jlbase.http.SwitchSchedulers
import com.lorsato.salmon.R
import com.lorsato.salmon.api.Retrofit2Helper
import com.lorsato.salmon.base.CBaseViewModel
import com.lorsato.salmon.mine.api.MineApi
import com.lorsato.salmon.mine.model.MineUserInfoModel
import com.lorsato.salmon.mine.repository.MineRepository
import com.lorsato.salmon.router.provider.IAdInfoService
import com.lorsato.salmon.router.provider.IAppUserInfo
import com.lorsato.salmon.utils.formatDateTime
import com.lorsato.salmon.utils.formatMoney
import com.lorsato.salmon.utils.formatMoneyNoW
import com.lorsato.salmon.utils.toLoadUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MineViewModel(application: Application) : CBaseViewModel(application) {

    /**
     * The MineApi service is built through Retrofit2Helper only on first access, so no load method
     * creates it any earlier.
     */
    private val repositoryLazy = lazy { MineRepository(Retrofit2Helper.instance.createApiService(MineApi::class.java)) }
    private val repository by repositoryLazy
    val userInfoModel = MineUserInfoModel()
    /**
     * Looked up through ARouter on first use, which happens only in loadAdInfo.
     */
    private val adInfoServiceLazy = lazy { ARouter.getInstance().navigation(IAdInfoService::class.java) }
    private val adInfoService by adInfoServiceLazy
    /**
     * Set to true in the doFinally of loadUserInfo, which covers completion, error and disposal;
     * nothing here sets it back to false.
     */
    val loading3 = ObservableBoolean(false)

    val adVisible = ObservableBoolean(false)
    val adImage = ObservableField("")
    /**
     * linkType, linkId and linkUrl keep these defaults until an ad loads successfully, and they
     * keep their previous values after a failed load.
     */
    var linkType = 0
    var linkId = 0L
    var linkUrl = ""
    /**
     * A one-element array that holds only position 217, passed as the ad position ids.
     */
    private val adPositionIds = Array<Long>(1) { 217L }

    private val userInfoLazy = lazy { ARouter.getInstance().navigation(IAppUserInfo::class.java) }
    private val userInfo by userInfoLazy

    fun loadAdInfo() {
        addDisposable(adInfoService.fetchAdInfo(
            adPositionIds,
            Consumer {
                // When otherImage is null the field is set to null rather than an empty string.
                adImage.set(it.otherImage?.toLoadUrl())
                adVisible.set(true)
                linkType = it.linkType
                linkUrl = it.linkUrl
                // For link types 7 and 1 the URL holds a numeric id, so "123" becomes linkId 123;
                // for other types only linkUrl is used.
                if (it.linkType == 7 || it.linkType == 1) {
                    try {
                        linkId = it.linkUrl.toLong()
                    } catch (e: Exception) {
                        // a link that is not a number leaves linkId unchanged
                    }
                } else {
                    linkUrl = it.linkUrl
                }
            },
            Consumer {
                reportThrowable(it)
                // A failed ad fetch hides the banner after the error is reported.
                adVisible.set(false)
            }
        ))
    }

    /**
     * The request runs on the io scheduler and its results are handled on the main thread, because
     * they update bound fields.
     */
    fun loadOrderNums() {
        addDisposable(repository.getOrderNums()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // A response that fails or has no entry shows its message as a toast and is
                // dropped, so the subscriber never sees it.
                if (!it.status || it.entry == null) {
                    showToast(it.message)
                    return@filter false
                }
                return@filter true
            }
            .map {
                it.entry
            }
            .subscribe(Consumer {
                // The status of each item picks a counter: 1 for unpaid, 2 for undelivered, 3 for
                // unreceived; other statuses are ignored. A badge shows only when its count is
                // above 0, but the text is always set, so a count of 0 hides the badge and writes
                // "0". If a status repeats, the last item wins.
                it?.forEach { item ->
                    if (item.status == 1) {
                        if (item.count > 0) {
                            userInfoModel.unpayVisible.set(true)
                        } else {
                            userInfoModel.unpayVisible.set(false)
                        }
                        userInfoModel.unpay.set(item.count.toString())
                    } else if (item.status == 2) {
                        if (item.count > 0) {
                            userInfoModel.unDeliveryVisible.set(true)
                        } else {
                            userInfoModel.unDeliveryVisible.set(false)
                        }
                        userInfoModel.unDelivery.set(item.count.toString())
                    } else if (item.status == 3) {
                        if (item.count > 0) {
                            userInfoModel.unReceiverVisible.set(true)
                        } else {
                            userInfoModel.unReceiverVisible.set(false)
                        }
                        userInfoModel.unReceiver.set(item.count.toString())
                    }
                }
            }, Consumer {
                reportThrowable(it)
            }))
    }

    fun loadUserInfo() {
        // Threading comes from the SwitchSchedulers transformer instead of explicit subscribeOn
        // and observeOn.
        addDisposable(repository.getUserInfo()
            .compose(SwitchSchedulers.getSchedulerObservable())
            .doFinally(Action {
                loading3.set(true)
            })
            .filter {
                if (!it.status || it.entry == null) {
                    showToast(it.message)
                    return@filter false
                }
                return@filter true
            }
            .map {
                // Not null here, because the filter above already dropped responses with a null
                // entry.
                it.entry!!
            }
            .subscribe(Consumer {
                // Names longer than 6 characters are cut to their first 6 and followed by "...",
                // so "ABCDEFGH" becomes "ABCDEF..."; a null name becomes "".
                userInfoModel.username.set(if ((it.distributorName?.length ?: 0) > 6) {
                    it.distributorName?.substring(0, 6) + "..."
                } else {
                    it.distributorName ?: ""
                })
                userInfoModel.userHeadImg.set(it.headPicture ?: "")
                userInfoModel.inviteCodeStr.set(formatString(R.string.mineInviteCode, it.cuserId))
                userInfoModel.inviteCode.set(it.cuserId.toString())
                userInfoModel.inviteHeadImg.set(it.inviterHeadPicture ?: "")
                userInfoModel.inviteName.set(it.inviterDistributorName ?: "")
                userInfoModel.inviteIdStr.set(formatString(R.string.mineInviteId, it.inviterCuserId))
                userInfoModel.inviteId.set(it.inviterCuserId.toString())
                userInfoModel.inviteTime.set(formatDateTime(it.inviteTime, getString(R.string.mineInviteTime)))
                // An influence of exactly 0.0 is shown as the literal "0" instead of going through
                // formatMoney.
                if (it.influenceNum == 0.0) {
                    userInfoModel.influenceNum.set(
                        formatString(
                            R.string.mineInfluenceNum, "0", it.needInfluenceNum.formatMoney(isYuan = true, scale = 0)
                        )
                    )
                } else {
                    userInfoModel.influenceNum.set(
                        formatString(
                            R.string.mineInfluenceNum,
                            it.influenceNum.formatMoney(isYuan = true, scale = 0),
                            it.needInfluenceNum.formatMoney(isYuan = true, scale = 0)
                        )
                    )
                }
                // The progress is the ratio of influenceNum to needInfluenceNum, so 30 of 120
                // gives 0.25; there is no clamp, so values above the need give more than 1. A zero
                // need or zero influence gives 0, which avoids dividing by zero.
                if (it.needInfluenceNum > 0L && it.influenceNum > 0) {
                    userInfoModel.influenceProcess.set((it.influenceNum / it.needInfluenceNum).toFloat())
                } else {
                    userInfoModel.influenceProcess.set(0f)
                }

                // The role is passed to the user info service before the level icon and influence
                // row are updated.
                userInfo.setLoginStatus(it.greatSaleRole)
                // Roles 1 to 4 and any unknown role show the influence row, while roles 0, 5 and 6
                // hide it; an unknown role uses the role 0 icon.
                when (it.greatSaleRole) {
                    0 -> {
                        userInfoModel.influenceVisible.set(false)
                        userInfoModel.userLevel.set(getDrawable(R.drawable.ic_mine_task0))
                    }
                    1 -> {
                        userInfoModel.influenceVisible.set(true)
                        userInfoModel.userLevel.set(getDrawable(R.drawable.ic_mine_task1))
                    }
                    2 -> {
                        userInfoModel.influenceVisible.set(true)
                        userInfoModel.userLevel.set(getDrawable(R.drawable.ic_mine_task2))
                    }
                    3 -> {
                        userInfoModel.influenceVisible.set(true)
                        userInfoModel.userLevel.set(getDrawable(R.drawable.ic_mine_task3))
                    }
                    4 -> {
                        userInfoModel.influenceVisible.set(true)
                        userInfoModel.userLevel.set(getDrawable(R.drawable.ic_mine_task4))
                    }
                    5 -> {
                        userInfoModel.influenceVisible.set(false)
                        userInfoModel.userLevel.set(getDrawable(R.drawable.ic_mine_task5))
                    }
                    6 -> {
                        userInfoModel.influenceVisible.set(false)
                        userInfoModel.userLevel.set(getDrawable(R.drawable.ic_mine_task6))
                    }
                    else -> {
                        userInfoModel.influenceVisible.set(true)
                        userInfoModel.userLevel.set(getDrawable(R.drawable.ic_mine_task0))
                    }
                }

            }, Consumer {
                reportThrowable(it)
            }))
    }

    fun loadAccountInfo() {
        addDisposable(
            repository.getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // Unlike the other loads, a failed or empty response is dropped silently, with
                    // no toast.
                    if (!it.status || it.entry == null) {
                        return@filter false
                    }
                    return@filter true
                }
                .map {
                    it.entry
                }
                .subscribe(Consumer {
                    // When the entry or an amount is null, the safe calls set the field to null.
                    userInfoModel.incomeNum.set(it?.totalIncome?.formatMoneyNoW(true))
                    userInfoModel.accountNum.set(it?.allBalance?.formatMoneyNoW(true))
                    userInfoModel.todayIncomeNum.set(it?.todayIncome?.formatMoneyNoW(true))
                    userInfoModel.monthIncomeNum.set(it?.mouthIncome?.formatMoneyNoW(true))

                }, Consumer {
                    // Network or parsing errors are reported, and the income fields keep their
                    // previous values.
                    reportThrowable(it)
                })
        )

    }
}
