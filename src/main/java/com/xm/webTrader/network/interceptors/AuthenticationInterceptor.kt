/*
 * Passes each request on and calls the callback whenever the response status is 401. The response
 * is returned unchanged in both cases, so callers still receive the 401 itself.
 */
package com.xm.webTrader.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(private val authenticationInterceptorCallback: AuthenticationInterceptorCallback) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code == 401) {
            val body = response.body
            body?.let { response.peekBody(Long.MAX_VALUE).string() }

            authenticationInterceptorCallback.onUnauthorized()
        }

        return response
    }

    companion object
}
