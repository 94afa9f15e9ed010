/*
 * Process-wide uncaught-exception handler: register() installs the single instance, and each crash
 * is formatted by ExceptionFormatter and reported through TraceManager, after which the thread
 * sleeps one second. Control then passes to the handler that was installed before this one, or, if
 * there was none, the process is killed and exits with status 1.
 */
package com.lorsato.salmon.utils

import android.os.SystemClock
import com.lorsato.trace.TraceManager

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    // Read when the instance is made, before register() replaces it: read later, it is this handler.
    private val mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()

    fun register() {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        TraceManager.reportExceptionCommon(
            ExceptionFormatter.formatStackTrace(ex),
            "uncaughtException"
        )
        SystemClock.sleep(1 * 1000L)
        if (mDefaultCrashHandler != null) {
            mDefaultCrashHandler!!.uncaughtException(thread, ex)
        } else {
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
        }

    }

    companion object {
        private val instance = CrashHandler()

        fun getInstance(): CrashHandler {
            return instance
        }
    }

}
