/*
 * Passes each request on and reports any 403 response to the caller and earlier interceptors as
 * 401. Other status codes come back rebuilt but unchanged.
 */
package com.trading.common.net.interceptor

import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class UnauthorizedRedirectInterceptor @javax.inject.Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val response403To401 = response
            .newBuilder()
            .code(if (response.code == 403) 401 else response.code)
            .build()

        return response403To401
    }

}
