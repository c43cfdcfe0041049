package com.xm.logger

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each HTTP call to the [BugTracker]: method, path (no query) and status, at DEBUG, or at WARN
 * for error statuses and failed calls. Logging never fails the call (the tracker refuses logs
 * until its init ran).
 */
class BugTrackerHttpInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val call = "${request.method} ${request.url.encodedPath}"
        val response = try {
            chain.proceed(request)
        } catch (exception: IOException) {
            log(2, "$call failed: ${exception.message}")
            throw exception
        }
        log(if (response.isSuccessful) 0 else 2, "$call -> ${response.code}")
        return response
    }

    private fun log(@BugTracker.Level level: Int, message: String) {
        runCatching { BugTracker.getInstance().logWithTag(level, TAG, message) }
    }

    private companion object {
        const val TAG = "HTTP"
    }
}
