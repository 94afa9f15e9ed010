package com.lorsato.salmon.exhibition

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.salmon.testsupport.Host
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Finds and taps views on the exhibition screens, whose layouts carry few ids: by text, description and list row. */
object Screen {
    fun texts(root: View) = Host.shown(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun text(root: View, text: String): TextView = Host.shown(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    fun described(root: View, description: String): View = Host.shown(root).first { it.contentDescription?.toString() == description }

    /** Taps [view] as a finger would: the touch goes to the view or the nearest parent that takes clicks. */
    fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        Host.click(v)
    }

    fun list(a: Activity): RecyclerView = Host.shown(a.window.decorView).filterIsInstance<RecyclerView>().first()

    /** Scrolls the screen's list to row [i] and returns the row's view. */
    fun row(a: Activity, i: Int): View {
        animateUntil("row $i") { // rows above may still grow as their images arrive: scroll again until row i is laid out
            val laidOut = list(a).findViewHolderForAdapterPosition(i) != null
            if (!laidOut) list(a).scrollToPosition(i)
            laidOut
        }
        return list(a).findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts of every row of the screen's list. */
    fun rows(a: Activity): List<List<String>> = (0 until list(a).adapter!!.itemCount).map { texts(row(a, it)) }

    /** The dialog fragment the screen shows, once its view is up. */
    fun dialog(a: FragmentActivity): DialogFragment {
        fun shown() = a.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().firstOrNull { it.view != null }
        Host.waitUntil("a dialog") { shown() != null }
        return shown()!!
    }

    /** The SKU picker's view, once its goods have loaded. */
    fun picker(a: FragmentActivity): View {
        val view = dialog(a).requireView()
        Host.waitUntil("the picker's options") { Host.shown(view).filterIsInstance<RecyclerView>().any { it.adapter!!.itemCount > 0 } }
        Host.idle()
        return view
    }

    /** The next activity the app asked for, waiting for io work. */
    fun opened(): Intent {
        var next: Intent? = null
        Host.waitUntil("an activity to be opened") { next = shadowOf(Host.app).nextStartedActivity; next != null }
        return next!!
    }

    /** Lets animations run (pull-to-refresh, load more) until [done] holds. */
    fun animateUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        Host.idle()
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}
