package com.lorsato.salmon.api

import androidx.annotation.Keep

/**
 * 说明：响应对象，所有接口返回去格式
 */
@Keep
data class HttpResponse<T>(val status: Boolean, val message: String?, val responseCode: Int, val count: Int, val entry: T? = null)
