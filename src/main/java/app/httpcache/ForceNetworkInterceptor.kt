/*
 * Network interceptor that passes the request on unchanged and rewrites the response's
 * Cache-Control header to the FORCE_NETWORK policy's text, which the cache reads as no-cache.
 */
package app.httpcache

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class ForceNetworkInterceptor : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        // The header change happens after proceed, so only the returned response is altered, never
        // the outgoing request.
        val response: Response = chain.proceed(chain.request())
        val newResponseBuilder: Response.Builder = response.newBuilder()
        val cacheControl = CacheControl.FORCE_NETWORK
        val originalCacheControl = cacheControl.toString()
        return if (originalCacheControl.isEmpty()) {
            newResponseBuilder.removeHeader("Cache-Control")
        } else {
            newResponseBuilder.header("Cache-Control", originalCacheControl)
        }.build()
    }

}
