/*
 * Formats a Retrofit call as "METHOD /encoded/path", or returns null if request() throws.
 */
package com.trading.common.net.extensions

import retrofit2.Call

fun Call<*>.describeCall(): String? = runCatching {
    val request = this.request()
    "${request.method} ${request.url.encodedPath}"
}.getOrNull()
