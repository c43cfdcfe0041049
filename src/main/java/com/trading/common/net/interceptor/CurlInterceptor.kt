/*
 * Builds a curl command from an OkHttp request and logs it with the method and path. Multipart
 * bodies get a curl length limit of 1024, and all other bodies get -1.
 */
package com.trading.common.net.interceptor

import com.moczul.ok2curl.CurlBuilder
import com.moczul.ok2curl.Options
import com.trading.core.util.mapIfNotNull
import okhttp3.Request

fun Request.logCurlRequest(logger: (message: String, params: Map<String, String>) -> Unit) {
    val method = method
    val paths = url.pathSegments
    val path = paths.joinToString(separator = "/")
    // A failing curl build is logged as an explanatory message instead of propagating the
    // exception.
    val curl = runCatching {
        buildCurl()
    }.getOrElse {
        "Unable to generate curl: ${it.message}"
    }

    logger.invoke("API call was executed $method $path", mapOf("curl" to curl))

}

fun Request.buildCurl(): String {
    val contentType = body?.contentType()
    val isMultipartUpload =
        mapIfNotNull(contentType?.type) { it.lowercase() } == "multipart"
    val maxUploadFormCurlLength = if (isMultipartUpload) 1024L else -1L
    return CurlBuilder(this, maxUploadFormCurlLength, emptyList(), Options.EMPTY).build()
}
