/*
 * Reads and writes string and long values in one private SharedPreferences file, looked up afresh
 * on every call from the application context. Writes use commit(), which saves synchronously and
 * returns whether the save succeeded.
 */
package com.lorsato.salmon.utils

import android.content.Context
import android.content.SharedPreferences
import com.lorsato.salmon.app.LorsatoApp

object PreferenceUtils {

    private var prefsName = "TPE"

    private val context: Context
        get() = LorsatoApp.getApp()


    fun putString(key: String, value: String): Boolean {
        // Mode 0 is MODE_PRIVATE.
        val sp = context.getSharedPreferences(prefsName, 0)
        val editor: SharedPreferences.Editor = sp.edit()
        editor.putString(key, value)
        return editor.commit()
    }

    fun getString(key: String, defaultValue: String): String? {
        val sp = context.getSharedPreferences(prefsName, 0)
        return sp.getString(key, defaultValue)
    }


    /**
     * A key stored with another type makes getLong throw ClassCastException.
     */
    fun getLong(key: String, defaultValue: Long): Long {
        val sp = context.getSharedPreferences(prefsName, 0)
        return sp.getLong(key, defaultValue)
    }


    fun putLong(key: String, value: Long): Boolean {
        val sp = context.getSharedPreferences(prefsName, 0)
        val editor: SharedPreferences.Editor = sp.edit()
        editor.putLong(key, value)
        return editor.commit()
    }
}
