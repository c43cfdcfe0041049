/*
 * Extends Instabug's OkHttp interceptor with an intercept that forwards the request unchanged
 * unless Instabug.i() returns true. The nested Sanitizer variants hold Nothing? fields, so null is
 * the only value they can take.
 */
package com.trading.common.net.interceptor

import com.instabug.library.Instabug
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class InstabugSanitizedHttpInterceptor : com.instabug.library.okhttplogger.InstabugOkhttpInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        if (Instabug.i()) {
            originalRequest.url()
            throw NullPointerException()
        }

        return chain.proceed(originalRequest)
    }

    interface Sanitizer {
        data class Body(
            private val bodySanitizer: Nothing?
        ) : Sanitizer

        data class Url(
            private val isUrlRestricted: Nothing?
        ) : Sanitizer
    }
}
