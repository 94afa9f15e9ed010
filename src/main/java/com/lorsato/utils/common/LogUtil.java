/*
 * Sends debug messages and exceptions to the system log under one shared tag.
 */
package com.lorsato.utils.common;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "lorsato";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(Throwable throwable) {
        // The exception's message becomes the log text, and the throwable is passed along so its
        // stack trace is printed too.
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
