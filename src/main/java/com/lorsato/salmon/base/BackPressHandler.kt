/*
 * Contract for objects that may consume a back press before default handling runs.
 */
package com.lorsato.salmon.base

interface BackPressHandler {
    /**
     *
     * @return true即目标事件已处理不继续响应，否则为false
     */
    fun backPress(): Boolean
}
