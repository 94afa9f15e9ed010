package com.lorsato.salmon.testsupport

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the device does for the app in tests: runs the main looper, starts the activities the app asks for. */
object Host {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while io work finishes, until [done] holds. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Starts an activity from [intent] the way the system would, and lets its first frame settle. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.targetActivity
            ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<T>, intent).setup().get()
        idle()
        return activity
    }

    /** The launcher activity of the manifest, as the home screen starts it. */
    fun <T : Activity> launch(): T = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Starts the next activity the app asked for; fails if it asked for none. */
    fun <T : Activity> startNext(): T {
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("the app started no activity", intent)
        return start(intent)
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!

    /** The shown TextView whose text is [text]. */
    fun Activity.viewWithText(text: String): TextView = shown(window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }

    fun shown(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    /** The texts on the screen, in tree order. */
    fun Activity.texts(): List<String> = shown(window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }
}
