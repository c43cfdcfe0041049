/*
 * Adds an Akamai sensor data header to selected requests: login calls and the listed GET and POST
 * paths. For a matching request, it initialises the helper's enabled flag through its config
 * manager and then reads sensor data from CYFMonitor. It attaches that data as X-acf-sensor-data
 * unless the value is null or the literal "default-mobile", which are logged instead. All other
 * requests pass through unchanged.
 */
package com.xm.webTrader.network.interceptors


import javax.inject.Inject
import com.akamai.botman.CYFMonitor
import com.xm.webTrader.helpers.AkamaiHelper
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

@Singleton
class AkamaiHeaderInterceptor @Inject constructor(
    private val akamaiHelper: AkamaiHelper
) : Interceptor {

    // GET paths that get the Akamai sensor data header
    private val excludedGetPaths = listOf(
        "/registration/profile/basic/mobile",
        "/user/account/password/reset/mobile"
    )

    // POST paths that get the Akamai sensor data header
    private val excludedPostPaths = listOf(
        "/authentication/login/email",
        "/authentication/login/mt5",
        "/registration/profile/basic",
        "/user/account/password/reset"
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val method = originalRequest.method
        val requestUrl = originalRequest.url

        // The header is added when the last path segment is exactly "Login" and no segment is
        // "PushNotifications". For example, /api/Login matches but /PushNotifications/Login does
        // not. OkHttp always gives at least one path segment, so last() is never called on an
        // empty list.
        val shouldAddHeader = when {
            // Login calls, except the push notification ones
            requestUrl.pathSegments.last() == "Login" &&
                    !requestUrl.pathSegments.contains("PushNotifications") ->
                true
            // Specific GET paths
            method == "GET" && excludedGetPaths.any { excludedPath ->
                requestUrl.encodedPath.contains(excludedPath)
            } ->
                true

            // The match is a substring test on the encoded path, so a prefix or suffix around a
            // listed path still matches.
            method == "POST" && excludedPostPaths.any { excludedPath ->
                requestUrl.encodedPath.contains(excludedPath)
            } ->
                true

            method == "POST" && requestUrl.encodedPath.startsWith("/registration/profile/basic/") ->
                true

            else -> false
        }

        val value =
            if (!shouldAddHeader) {
                null
            } else {
                var heapValue: String? = null
                // This is called before isEnabled is read, on every request that needs the header.
                akamaiHelper.configManager.initAkamaiEnabled()
                if (akamaiHelper.isEnabled) {
                    val potentialHeapValue = CYFMonitor.getSensorData()

                    // Validate heap value before using it
                    if (potentialHeapValue == null || potentialHeapValue == "default-mobile") {
                        Timber.e("Akamai is enabled but sensor data has value: $potentialHeapValue")
                    } else {
                        heapValue = potentialHeapValue
                    }
                }
                heapValue
            }

        // When value is null, whether because the path did not match, Akamai is disabled, or the
        // data was rejected, the original request is sent as is.
        val request = if (value != null) {
            originalRequest.newBuilder()
                .header("X-acf-sensor-data", value)
                .build()
        } else {
            originalRequest
        }

        return chain.proceed(request)
    }
}
