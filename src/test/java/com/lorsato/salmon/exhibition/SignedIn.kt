package com.lorsato.salmon.exhibition

import android.Manifest
import android.app.Activity
import com.lorsato.salmon.R
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.shoppingcart.Shop
import com.lorsato.salmon.testsupport.Host
import com.lorsato.salmon.testsupport.Host.view
import com.lorsato.salmon.testsupport.Host.viewWithText
import com.lorsato.salmon.testsupport.StandIns
import org.robolectric.Shadows.shadowOf
import stubs.wechat.StandInWeChat

/**
 * Signs in as the stand-in WeChat's account "buyer" the way the app does after a logout (the login route with
 * reLogin, which clears the cached user the sandbox keeps between tests), and drops the main tabs it opens.
 */
object SignedIn {
    fun buyer() {
        StandIns.server.clearCart(Shop.BUYER) // an empty cart: its badge reads the same before and after its count loads
        StandInWeChat.install(Host.app)
        shadowOf(Host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val login = out()
        Host.click(login.viewWithText("跳过"))
        Host.click(login.view(R.id.wx_login))
        StandInWeChat.answer(Host.app)
        Host.waitUntil("the main tabs") { shadowOf(Host.app).nextStartedActivity != null }
        shadowOf(Host.app).clearNextStartedActivities()
    }

    /** Logs out (the app's own re-login route), so the next test starts with no cached user. */
    fun out(): Activity {
        Navigator.gotoLogin(true, "test")
        return Host.startNext()
    }
}
