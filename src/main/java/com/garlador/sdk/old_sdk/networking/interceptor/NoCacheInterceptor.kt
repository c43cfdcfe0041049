/*
 * Sends each request unchanged and rewrites the response's Cache-Control header to the
 * force-network directive before passing it back.
 */
package com.garlador.sdk.old_sdk.networking.interceptor

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

internal class NoCacheInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
            .newBuilder()
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()
    }

}
