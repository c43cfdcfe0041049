package com.trading.version_manager

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException

/**
 * Fetches the version file of the update check.
 */
internal object NetworkClient {

    private val client by lazy { OkHttpClient() }

    /**
     * GETs [versionPath] (a full URL) on OkHttp's thread: [onResponse] gets the response (its body
     * is null for an HTTP error), [onError] a transport failure or a bad URL.
     */
    fun getVersion(
        versionPath: String,
        onResponse: (Response<ResponseBody>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val request = runCatching { Request.Builder().url(versionPath).build() }
            .getOrElse { return onError(it) }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onError(e)
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                val body = response.body
                val result = if (response.isSuccessful && body != null) {
                    Response.success(body, response)
                } else {
                    Response.error(body ?: ResponseBody.create(null, ""), response)
                }
                onResponse(result)
            }
        })
    }
}
