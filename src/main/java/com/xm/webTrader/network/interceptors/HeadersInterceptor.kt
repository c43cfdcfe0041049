/*
 * Sets the injected headers on every request. Each map value is a supplier that is called afresh
 * per request, so header values can change between calls. A supplier that returns null leaves that
 * header out.
 */
package com.xm.webTrader.network.interceptors


import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HeadersInterceptor @Inject constructor(
    private val headers: Map<String, @JvmSuppressWildcards () -> String?>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest =
            if (headers.isNullOrEmpty()) {
                chain.request()
            } else {
                val requestBuilder = chain.request()
                    .newBuilder()

                // header() replaces any existing header of the same name, so these values override
                // the ones set earlier on the request.
                headers.forEach { header ->
                    header.value()?.let {
                        requestBuilder.header(header.key, it)
                    }
                }

                requestBuilder.build()
            }

        return chain.proceed(newRequest)
    }
}
