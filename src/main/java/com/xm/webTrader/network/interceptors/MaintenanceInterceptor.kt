/*
 * Detects maintenance replies. On a 503 with a body, it reads mApiHealthStatus.mTrading.mReason
 * from the JSON, and if that equals "MAINTENANCE", it reports a MaintenanceMode through the
 * callback, with an end time when one is present. The response, carrying a rebuilt body, is always
 * returned to the caller.
 */
package com.xm.webTrader.network.interceptors

import com.xm.webTrader.models.external.MaintenanceMode
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class MaintenanceInterceptor(private val maintenanceInterceptorCallback: MaintenanceInterceptorCallback) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        val responseBody = response.body

        var isMaintenance = false
        var date: Date? = null
        if (response.code == 503 && responseBody != null) {
            // string() consumes the body stream, so a fresh body with the same content type is
            // built below for downstream readers.
            val body = responseBody.string()

            try {
                // If a level is missing, optJSONObject yields null and the next call throws. The
                // outer catch then leaves isMaintenance false.
                val reason = JSONObject(body).optJSONObject("mApiHealthStatus")
                    .optJSONObject("mTrading")
                    .getString("mReason")

                if ("MAINTENANCE" == reason) {
                    isMaintenance = true

                    // This has its own catch, so a missing or malformed
                    // mDuration.value.mToTimestamp still flags maintenance, only without a date.
                    try {
                        val toTimestamp = JSONObject(body).optJSONObject("mApiHealthStatus")
                            .optJSONObject("mTrading")
                            .optJSONObject("mDuration")
                            .optJSONObject("value")
                            .getLong("mToTimestamp")

                        // The timestamp is taken as milliseconds since the epoch.
                        date = Date(toTimestamp)
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                // do nothing
            }


            val newBody = body.toResponseBody(responseBody.contentType())

            response = response.newBuilder()
                .body(newBody)
                .build()
        }

        if (isMaintenance) {
            // If an end time is known, the mode is enabled and carries that date. Otherwise
            // MaintenanceMode(true) is used.
            val maintenanceMode: MaintenanceMode = date?.let {
                MaintenanceMode().apply {
                    this.enabled = true
                    this.date = it
                }
            } ?: run {
                MaintenanceMode(true)
            }

            maintenanceInterceptorCallback.onMaintenance(maintenanceMode)
        }

        return response
    }

    companion object
}
