/*
 * Watches each call and reports problems to TraceManager without changing the call: thrown
 * exceptions, 400–505 statuses, slow calls, JSON bodies that are unreadable, have a false status
 * or fail to parse. Each report carries the URL, the method and the request text. The JSON body is
 * read from a clone of the buffered source, so the caller still gets the whole body. A
 * responseCode of 10212 also opens login. The original response is always returned, and exceptions
 * from proceed are rethrown after being reported.
 */
package com.lorsato.salmon.api

import com.google.gson.Gson
import com.lorsato.salmon.nav.Navigator
import com.lorsato.trace.TraceManager
import java.io.EOFException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders
import okio.Buffer

/**
 * 说明：拦截器，统一处理api返回数据格式
 */
class TraceInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // No response exists here, so the failure is reported with code 0 and then rethrown so
            // that callers still see it.
            TraceManager.reportExceptionNetwork(getUrlWithoutQuery(request), request.method(), getRequestBodyText(request), "proceed_error =$e", 0)
            throw e
        }
        val code = response.code()
        // Error statuses are reported and returned at once, skipping the timing and body checks.
        // For example, 404 returns here, while 302 or 506 goes on.
        if (code in 400..505) {
            TraceManager.reportExceptionNetwork(getUrlWithoutQuery(request), request.method(), getRequestBodyText(request), "response_code_error =$code", code)
            return response
        }

        // The time covers the later interceptors and the network up to when proceed returned,
        // before any body is read. With the 1000 ms threshold, 1000 is reported and 999 is not.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        if (tookMs >= slowThresholdMs) {
            TraceManager.reportTimeNetwork(tookMs, getUrlWithoutQuery(request), request.method(), getRequestBodyText(request))
        }

        val contentType = response.header(CONTENT_TYPE_HEADER) ?: return response
        // Only the media type before ';' is compared, ignoring case and surrounding spaces. So
        // application/json; charset=GBK matches, and text/html returns here.
        if (!JSON_CONTENT_TYPE.substringBefore(';').equals(contentType.substringBefore(';').trim(), ignoreCase = true)) {
            return response
        } else {
            // Bodies that are absent or compressed cannot be read as text. They are reported with
            // a short h/c/b diagnostic and returned.
            if (!HttpHeaders.hasBody(response) || isEncoded(response.headers()) || response.body() == null) {
                TraceManager.reportExceptionNetwork(getUrlWithoutQuery(request), request.method(), getRequestBodyText(request), "h=" + HttpHeaders.hasBody(response) +
                        " c=" + response.headers().get("Content-Encoding") + "b=" + (response.body() != null), response.code())
                return response
            }
        }
        var result: String? = null
        try {
            val body = response.body()

            var charset: Charset? = UTF8_CHARSET
            val source = body!!.source()
            // Loading up to 8192 bytes is enough for isPlaintext, which looks only at the first
            // 64.
            source.request(8192)
            val buffer = source.buffer
            if (!isPlaintext(buffer)) {
                TraceManager.reportExceptionNetwork(getUrlWithoutQuery(request), request.method(), getRequestBodyText(request), "isPlaintext error", code)
                return response
            }
            val contentType = body.contentType()
            if (contentType != null) {
                // A charset named in the body's content type wins; without one, it stays UTF-8.
                charset = contentType.charset(UTF8_CHARSET)
            }
            if (charset == null)
                return response
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
            // Reading from a clone leaves the bytes in the source, so the caller's later read of
            // the body still gets all of them. The whole body is held in memory.
            result = source.buffer.clone().readString(charset)

            // Only status and responseCode are used here. Malformed JSON throws into the catch
            // below, which reports it.
            val httpResults = gson.fromJson(result, HttpResponse::class.java)
            if (!httpResults.status) {
                TraceManager.reportExceptionNetwork(getUrlWithoutQuery(request), request.method(), getRequestBodyText(request), result, code)
            }
            when {
                httpResults.responseCode == 10212 -> // 10212用户身份过期
                    Navigator.gotoLogin(true, "ExceptionInterceptor")
            }

        } catch (e: Exception) {
            e.printStackTrace()

            // result is still null here if the failure came before the body was read.
            TraceManager.reportExceptionNetwork(getUrlWithoutQuery(request), request.method(), getRequestBodyText(request), "ExceptionInterceptor =$e result=$result", code)
        }

        return response
    }

    /**
     * A missing header or identity means not encoded; any other value, such as gzip, counts as
     * encoded.
     */
    private fun isEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    /**
     * 获取不带参数的url
     */
    private fun getUrlWithoutQuery(request: Request): String {
        if ("GET" == request.method()) {
            var url = request.url().toString()
            val index = url.indexOf("?")
            if (index > 0) {
                url = url.substring(0, index)
            }
            return url
        }
        return request.url().toString()
    }

    /**
     * 获取请求body文本
     */
    private fun getRequestBodyText(request: Request): String {
        // A POST body is captured only when its content type, with spaces removed, equals
        // application/json;charset=UTF-8, ignoring case. A bare application/json or a form body
        // gives an empty string.
        if ("POST" == request.method()) {
            val body = request.body()
            if (body == null) {
                return ""
            } else {
                val contentType = body.contentType()
                val hasJsonBody = contentType != null &&
                        JSON_CONTENT_TYPE.equals(contentType.toString().replace(" ", ""), ignoreCase = true)
                if (hasJsonBody) {
                    val buffer = Buffer()
                    request.body()!!.writeTo(buffer)
                    var requestBodyText = ""
                    val charset = contentType!!.charset(UTF8_CHARSET)
                    if (charset != null && isPlaintext(buffer)) {
                        requestBodyText = buffer.readString(charset)
                    } else {
                        // A JSON body that is not text is replaced by a note giving only its
                        // declared length.
                        requestBodyText = " (binary " + request.body()!!.contentLength() + "-byte body omitted)"
                    }
                    return requestBodyText
                } else {
                    return ""
                }
            }
        } else if ("GET" == request.method()) {
            // GET parameters become a JSON object holding the first value of each name, so
            // ?a=1&a=2 gives {"a":"1"}. Other methods give an empty string.
            val parameterNames = request.url().queryParameterNames()
            if (!parameterNames.isEmpty()) {
                val parameterMap = HashMap<String, String?>(parameterNames.size)
                for (key in parameterNames) {
                    val value = request.url().queryParameter(key)
                    parameterMap[key] = value
                }
                return gson.toJson(parameterMap)
            }
        }
        return ""
    }

    companion object {


        //慢请求阀值大小
        private val slowThresholdMs = 1000

        private val CONTENT_TYPE_HEADER = "Content-Type"

        /**
         * This value is matched in full for request bodies but only up to ';' for responses.
         */
        private val JSON_CONTENT_TYPE = "application/json;charset=UTF-8"

        private val UTF8_CHARSET = Charset.forName("UTF-8")

        private val gson = Gson()

        /**
         * Copies at most the first 64 bytes, so the buffer is not consumed, then decodes up to 16
         * code points. A control character other than whitespace, such as NUL, means binary, while
         * tab and newline pass.
         */
        private fun isPlaintext(buffer: Buffer): Boolean {
            try {
                val byteCountToRead = if (buffer.size() < 64) buffer.size() else 64
                val prefix = Buffer()
                buffer.copyTo(prefix, 0, byteCountToRead)
                var i = 0
                while (i <= 15 && !prefix.exhausted()) {
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    i++
                }
                return true
            } catch (e: EOFException) {
                return false // Truncated UTF-8 sequence.
            }

        }
    }
}
