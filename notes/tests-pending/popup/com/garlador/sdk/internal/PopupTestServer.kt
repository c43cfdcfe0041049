package com.garlador.sdk.internal

import app.network.RestMobileApi
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestAnalyticsEvent
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestHeartbeatEvent
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestLogin
import com.garlador.sdk.internal.persistence.models.rest.request.SOLRestRequestTransaction
import com.garlador.sdk.internal.persistence.models.rest.response.SOLRestResponseTransaction
import com.garlador.sdk.internal.providers.MobileApiProvider
import com.garlador.sdk.internal.services.network_restfull.IEndpoints
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestAnalyticsEventAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestHeartbeatEventAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestLoginAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestRequestTransactionAdapter
import com.garlador.sdk.internal.services.network_restfull.adapters.SOLRestResponseTransactionAdapter
import com.google.gson.GsonBuilder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A local stand-in for the popup server's rest API, shared by the popup tests: the SDK keeps its
 * API client in a process-wide singleton, so one server serves them all. The SDK's client is built
 * as MobileApiProvider builds it, with this server as base URL.
 */
object PopupTestServer {
    private val server = MockWebServer()
    private val requests = LinkedBlockingQueue<RecordedRequest>()

    /** Body of the transaction reply: the hashed subscriber id. */
    @Volatile
    var transactionBody = "77"

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                return when (request.path) {
                    "/rest/integrations/login" -> MockResponse().setBody(
                        """{"hashedSubscriberId":42,"heartbeatEnabled":true,"heartbeatInterval":60000,"wsServerDNS":"localhost","missionEnabled":false}"""
                    )
                    "/rest/integrations/transaction" -> MockResponse().setBody(transactionBody)
                    else -> MockResponse()
                }
            }
        }
        server.start()
        val gson = GsonBuilder()
            .registerTypeAdapter(SOLRestRequestLogin::class.java, SOLRestRequestLoginAdapter())
            .registerTypeAdapter(SOLRestRequestTransaction::class.java, SOLRestRequestTransactionAdapter())
            .registerTypeAdapter(SOLRestRequestAnalyticsEvent::class.java, SOLRestRequestAnalyticsEventAdapter())
            .registerTypeAdapter(SOLRestRequestHeartbeatEvent::class.java, SOLRestRequestHeartbeatEventAdapter())
            .registerTypeAdapter(SOLRestResponseTransaction::class.java, SOLRestResponseTransactionAdapter())
            .setLenient()
            .create()
        val endpoints = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IEndpoints::class.java)
        MobileApiProvider::class.java.getDeclaredField("sInstance").apply { isAccessible = true }
            .set(null, RestMobileApi(endpoints))
    }

    fun drain() = requests.clear()

    /** The next request to path within the time, skipping others; null when none comes. */
    fun next(path: String, seconds: Long = 5): RecordedRequest? {
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (System.nanoTime() < deadline) {
            val request = requests.poll(100, TimeUnit.MILLISECONDS) ?: continue
            if (request.path == path) return request
        }
        return null
    }
}
