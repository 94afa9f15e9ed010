package com.lorsato.salmon.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsato.salmon.R
import com.lorsato.salmon.main.MainActivity
import com.lorsato.salmon.testsupport.Host
import com.lorsato.salmon.testsupport.Host.texts
import com.lorsato.salmon.testsupport.Host.view
import com.lorsato.salmon.testsupport.signIn
import org.robolectric.Shadows.shadowOf

/** The way in for the mine-area tests: a WeChat sign-in from the launcher (as LoginTest), then the main tabs. */
object SignedIn {
    fun main(account: String = "buyer"): MainActivity = signIn(account)

    /** Signed in, on the mine tab, once the user card shows [name]. */
    fun mineTab(account: String = "buyer", name: String = "王小明"): MainActivity {
        val main = main(account)
        main.view<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_mine
        main.waitForText(name)
        return main
    }

    /** Starts the page the app asked for last (skipping what it started before). */
    fun <T : Activity> lastStarted(): T {
        var intent: Intent? = null
        while (true) intent = shadowOf(Host.app).nextStartedActivity ?: break
        return Host.start(intent!!)
    }
}

fun Activity.waitForText(text: String) = Host.waitUntil("\"$text\" on ${javaClass.simpleName}") { text in texts() }

/** The shown view under [root] whose text or content description is [label]. */
fun found(root: View, label: String): View =
    Host.shown(root).first { (it as? TextView)?.text?.toString() == label || it.contentDescription?.toString() == label }

fun Activity.found(label: String): View = found(window.decorView, label)

/** The view a tap on [label] reaches: the label itself or its nearest clickable parent. */
fun labelled(root: View, label: String): View =
    generateSequence(found(root, label)) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: found(root, label)

fun Activity.labelled(label: String): View = labelled(window.decorView, label)

/** The shown list row (a child of a RecyclerView) that holds [text]. */
fun Activity.row(text: String): ViewGroup = Host.shown(window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
    .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) as ViewGroup } }
    .first { r -> Host.shown(r).any { (it as? TextView)?.text?.toString() == text } }
