/*
 * Wraps one shared Gson instance for converting objects to JSON and back. Both fromJson variants
 * print and swallow malformed-JSON errors and return null. The Type overload serves generic
 * targets such as lists.
 */
package com.lorsato.salmon.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

object GsonUtils {

    private val gson = Gson()

    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }

    fun <T> fromJson(jsonString: String, tClass: Class<T>): T? {
        try {
            return gson.fromJson(jsonString, tClass)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return null
    }

    fun <T> fromJson(jsonString: String, typeOfT: Type): T? {
        try {
            return gson.fromJson(jsonString, typeOfT)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return null
    }
}
