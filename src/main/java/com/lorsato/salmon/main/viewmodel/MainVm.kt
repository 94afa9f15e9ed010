/*
 * View model that adds only a home-page ready flag, starting false, to CBaseViewModel.
 */
package com.lorsato.salmon.main.viewmodel

import android.app.Application

import com.lorsato.salmon.base.CBaseViewModel

class MainVm(application: Application) : CBaseViewModel(application) {

    companion object {

    }

    // 首页是否准备完毕
    var ready = false

}
