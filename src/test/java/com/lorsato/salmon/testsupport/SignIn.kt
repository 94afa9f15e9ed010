package com.lorsato.salmon.testsupport

import android.Manifest
import com.lorsato.salmon.R
import com.lorsato.salmon.login.ui.LoginActivity
import com.lorsato.salmon.main.MainActivity
import com.lorsato.salmon.testsupport.Host.view
import com.lorsato.salmon.testsupport.Host.viewWithText
import org.robolectric.Shadows.shadowOf
import stubs.wechat.StandInWeChat

/** The app's start as a user goes through it: the guide, WeChat sign-in as [account], then the main tabs. */
fun signIn(account: String = "buyer"): MainActivity {
    StandInWeChat.install(Host.app)
    StandInWeChat.setAccount(account)
    shadowOf(Host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val login = Host.launch<LoginActivity>()
    Host.click(login.viewWithText("跳过"))
    Host.click(login.view(R.id.wx_login))
    StandInWeChat.answer(Host.app)
    var started: android.content.Intent? = null
    Host.waitUntil("the main tabs") { started = shadowOf(Host.app).nextStartedActivity; started != null }
    return Host.start(started!!)
}
