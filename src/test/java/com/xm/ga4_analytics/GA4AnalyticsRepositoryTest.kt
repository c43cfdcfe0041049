/*
 * Sends analytics events through a real Retrofit client, with the kotlinx JSON converter, to a
 * local MockWebServer, then reads back what arrived. The repository gets fixed ids, a config and
 * Dispatchers.Unconfined, so the test checks only the wire request: method, path, query secret and
 * body fields.
 */
package com.xm.ga4_analytics

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.xm.analytics.Deposit
import com.xm.contract.ga4_analytics.GA4AnalyticsConfig
import com.xm.ga4_analytics.data.network.GA4AnalyticsApi
import com.xm.ga4_analytics.data.network.GA4AnalyticsRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The GA4 Measurement Protocol call: success events go to mp/collect with the app instance id,
 * the profile id and the API secret; other events are not sent.
 */
@RunWith(RobolectricTestRunner::class)
class GA4AnalyticsRepositoryTest {

    /**
     * Started as the field is built and shut down in tearDown, one server per test instance.
     */
    private val server = MockWebServer().apply { start() }

    private val api: GA4AnalyticsApi = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(GA4AnalyticsApi::class.java)

    /**
     * Only apiSecret is checked, as the api_secret query parameter; measurementId is not asserted.
     */
    private val config = object : GA4AnalyticsConfig {
        override fun measurementId(): String = "G-TEST"
        override fun apiSecret(): String = "secret-123"
    }

    /**
     * The api is passed as a lambda, and the app instance id as a flow of one value that ends up
     * in the body.
     */
    private val repository = GA4AnalyticsRepository(
        api = { api },
        config = config,
        appInstanceIdTask = flowOf("instance-1"),
        profileIdProvider = { "profile-7" },
        ioDispatcher = Dispatchers.Unconfined,
    )

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun successEventIsSentWithIdsAndSecret() {
        // A bodiless 204 reply is queued, so the call has an answer without any response to parse.
        server.enqueue(MockResponse().setResponseCode(204))

        repository.logEvent(Deposit.SUCCESS.name!!)

        // takeRequest returns null after 5 seconds with no request, and the !! then fails the
        // test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/mp/collect", request.requestUrl!!.encodedPath)
        assertEquals("secret-123", request.requestUrl!!.queryParameter("api_secret"))
        val body = request.body.readUtf8()
        // The body is the failure message, so a mismatch prints what was actually sent.
        assertTrue(body, body.contains("\"app_instance_id\":\"instance-1\""))
        assertTrue(body, body.contains("\"user_id\":\"profile-7\""))
        assertTrue(body, body.contains(Deposit.SUCCESS.name!!))
    }

    @Test
    fun otherEventsAreNotSent() {
        repository.logEvent("screen_view")

        // Nothing is queued; a null result only shows that no request arrived within 500 ms.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
    }
}
