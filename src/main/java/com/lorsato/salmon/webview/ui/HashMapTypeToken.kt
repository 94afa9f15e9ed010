package com.lorsato.salmon.webview.ui

import com.google.gson.reflect.TypeToken

import java.util.HashMap

/**
 * 作用:TypeToken封装
 *
 */
class HashMapTypeToken : TypeToken<HashMap<String, String>>()
