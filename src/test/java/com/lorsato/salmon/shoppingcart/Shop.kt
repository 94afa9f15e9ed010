package com.lorsato.salmon.shoppingcart

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.salmon.R
import com.lorsato.salmon.exhibition.Screen
import com.lorsato.salmon.login.ui.LoginActivity
import com.lorsato.salmon.main.MainActivity
import com.lorsato.salmon.nav.Navigator
import com.lorsato.salmon.router.provider.IExhibitionService
import com.lorsato.salmon.router.provider.IShoppingCartService
import com.lorsato.salmon.testsupport.Host
import com.lorsato.salmon.testsupport.Host.texts
import com.lorsato.salmon.testsupport.Host.view
import com.lorsato.salmon.testsupport.Host.viewWithText
import com.lorsato.salmon.testsupport.StandIns
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.wechat.StandInWeChat

/** A shopper's steps on the device, shared by the cart and order tests. */
object Shop {
    const val BUYER = 10001L

    /** Signs in through the launcher and the stand-in WeChat; the main tabs, under a controller for pause/resume. */
    fun signIn(account: String = "buyer"): ActivityController<MainActivity> {
        StandInWeChat.install(Host.app)
        StandInWeChat.setAccount(account)
        shadowOf(Host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val login = Host.launch<LoginActivity>()
        Host.click(login.viewWithText("跳过"))
        Host.click(login.view(R.id.wx_login))
        StandInWeChat.answer(Host.app)
        var started: Intent? = null
        Host.waitUntil("the main tabs") { started = shadowOf(Host.app).nextStartedActivity; started != null }
        return Robolectric.buildActivity(MainActivity::class.java, started).setup().also { Host.idle() }
    }

    /** Goods detail → add to cart → the SKU dialog's confirm (one-SKU goods). */
    fun addFromDetail(pitemId: Long, name: String) {
        forgetStarted()
        Navigator.gotoGoodsDetail(IExhibitionService.RouterBean(pitemId), "test")
        val detail = Host.startNext<FragmentActivity>()
        Host.waitUntil("the detail of $name") { name in detail.texts() }
        ShadowToast.reset()
        tap(detail.viewWithText("加入购物车"))
        tap(Host.shown(Screen.picker(detail)).filterIsInstance<TextView>().first { it.text == "确定" }) // once its SKU has loaded
        Host.waitUntil("added $name") { ShadowToast.getTextOfLatestToast() == "加入购物车成功" }
        detail.finish()
    }

    /** Adds [n] of SKU [itemId] through the cart service the goods detail uses. */
    fun add(parkId: Long, itemId: Long, n: Long) {
        var done = false
        ARouter.getInstance().navigation(IShoppingCartService::class.java).addToCart(
            IShoppingCartService.CartItemBean2().apply { shopId = parkId; goodsId = itemId; skuId = n }, { done = true }, { throw it })
        Host.waitUntil("added $itemId") { done }
    }

    /** The cart as `/shoppingCart/module`, loaded. */
    fun openCart(): FragmentActivity {
        forgetStarted()
        Navigator.gotoShoppingCart("test")
        return Host.startNext<FragmentActivity>().also { cart -> Host.waitUntil("the cart") { loaded(cart) } }
    }

    fun loaded(a: Activity) = a.texts().let { "购物车还是空的" in it || it.any { t -> t.startsWith("¥") } }

    /** Settles the selected lines: check before submit, then the order confirm page, settled. */
    fun settle(cart: Activity): FragmentActivity {
        forgetStarted()
        tap(cart.texts().first { it.startsWith("结算(") }.let { cart.viewWithText(it) })
        Host.waitUntil("the order page") { shadowOf(Host.app).peekNextStartedActivity() != null }
        return Host.startNext<FragmentActivity>().also { order -> Host.waitUntil("the settlement") { "商品总额" in listTexts(order) } }
    }

    /** Drops the activity starts recorded so far. */
    fun forgetStarted() {
        while (shadowOf(Host.app).nextStartedActivity != null) continue
    }

    /** A touch on [v]: the click goes to it or to the nearest clickable parent. */
    fun tap(v: View) {
        var x = v
        while (!x.isClickable) x = x.parent as View
        Host.click(x)
    }

    /** The row of the list that holds [text]. */
    fun row(a: Activity, text: String): ViewGroup {
        var x: View = inList(a) { it == text }
        while (x.parent !is RecyclerView) x = x.parent as View
        return x as ViewGroup
    }

    /** The TextView of the screen's list whose text matches, scrolled into view. */
    fun inList(a: Activity, match: (String) -> Boolean): TextView {
        val rv = Host.shown(a.window.decorView).filterIsInstance<RecyclerView>().first()
        fun find() = Host.shown(rv).filterIsInstance<TextView>().firstOrNull { match(it.text.toString()) }
        for (i in 0 until rv.adapter!!.itemCount) {
            find()?.let { return it }
            rv.scrollToPosition(i)
            Host.idle()
        }
        return find()!!
    }

    fun rowTexts(row: View) = Host.shown(row).filterIsInstance<TextView>().map { it.text.toString() }

    fun rowButton(row: View, text: String) = Host.shown(row).filterIsInstance<TextView>().first { it.text == text }

    /** The texts of every row of the screen's list, scrolled through. */
    fun listTexts(a: Activity): List<String> {
        val rv = Host.shown(a.window.decorView).filterIsInstance<RecyclerView>().first()
        val out = LinkedHashSet<String>()
        for (i in 0 until rv.adapter!!.itemCount) {
            rv.scrollToPosition(i)
            Host.idle()
            out += Host.shown(rv).filterIsInstance<TextView>().map { it.text.toString() }
        }
        rv.scrollToPosition(0)
        Host.idle()
        return out.toList()
    }

    /** The dialog on screen that shows [text]. */
    fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { d ->
        d.isShowing && Host.shown(d.window!!.decorView).any { it is TextView && it.text == text }
    }

    fun server() = StandIns.server
}
