/*
 * Declares one hook that takes a URL string and returns a Boolean.
 */
package com.lorsato.jlbase.webview

interface IWebRouter {
    fun routeUri(url: String): Boolean
}
