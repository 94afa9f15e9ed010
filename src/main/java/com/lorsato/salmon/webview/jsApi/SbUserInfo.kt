/*
 * User fields that getUserInfo serializes to JSON and returns to the page.
 */
package com.lorsato.salmon.webview.jsApi

import androidx.annotation.Keep

@Keep
data class SbUserInfo(val cuserId: String, val avatar: String, val nickName: String, val openId: String,
                      val payOrderOpenId: String)
