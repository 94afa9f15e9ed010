/*
 * Adds signing headers to every request. encryptType is always Android, and encryptValue, left out
 * for paths containing imgUpload, is an MD5 over a constant salt and the request parameters. For
 * GET the parameters are the URL query; for other methods they are the whole body read as UTF-8
 * from a copy, so the forwarded request is unchanged.
 */
package com.lorsato.salmon.api

import java.security.MessageDigest
import java.util.Formatter
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val params: String?
        if ("GET" == request.method()) {
            params = request.url().url().query
        } else {
            val buffer = Buffer()
            // A request that is not a GET must carry a body, or the !! throws before the call
            // proceeds.
            request.body()!!.writeTo(buffer)
            params = buffer.readUtf8()
        }

        // An absent query or an empty body gives an empty sign. Otherwise the two inner
        // 32-character hex digests are joined into 64 characters and hashed again.
        val sign = if (params.isNullOrEmpty())
            ""
        else
            md5(md5("YOUR_SIGN_SALT") + md5(params!!))

        val newRequest = (if (request.url().encodedPath().contains("imgUpload"))
            builder.addHeader("encryptType", "Android").build()
        else builder.addHeader("encryptType", "Android")
                .addHeader("encryptValue", sign)
                .build())

        return chain.proceed(newRequest)
    }

    /**
     * 计算MD5，返回32位小写16进制字符串
     */
    private fun md5(string: String?): String {
        // Each digest byte is formatted as two lowercase hex digits (byte -1 becomes ff), giving
        // 32 characters. Any exception leaves the result empty.
        var result = ""
        var formatter: Formatter? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            md.reset()
            md.update(string!!.toByteArray(charset("UTF-8")))
            val messageDigest = md.digest()
            formatter = Formatter()

            for (b in messageDigest) {
                formatter.format("%02x", b)
            }
            result = formatter.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            formatter?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
