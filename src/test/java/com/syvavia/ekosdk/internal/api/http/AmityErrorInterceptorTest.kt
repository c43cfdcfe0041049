/*
 * Checks AmityErrorInterceptor, installed as an OkHttp network interceptor that reads session
 * state from a SessionStateEventBus, against canned MockWebServer replies. Each test publishes a
 * session state on the bus first, then subscribes to CoreClient.appEventBus, then makes one call,
 * so the observer records what that call's reply triggers. The interceptor's decision is read from
 * the app events it publishes, while the HTTP response itself is still handed on to the caller.
 */
package com.syvavia.ekosdk.internal.api.http

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Session job: a rejected access token (401) on an established session starts the token renewal
 * (AppEvent.TokenExpire); a global ban ends the session; the caller still gets the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
class AmityErrorInterceptorTest {

    private val server = MockWebServer()
    /**
     * The same bus instance is handed to the interceptor below, so states published here are the
     * ones it sees when a reply arrives.
     */
    private val states = SessionStateEventBus()
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server.start()
        // Added as a network interceptor, so it sees the reply the server actually sent for each
        // request.
        client = OkHttpClient.Builder().addNetworkInterceptor(AmityErrorInterceptor(states)).build()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Each call consumes the next enqueued reply, since MockWebServer serves replies in the order
     * they were enqueued.
     */
    private fun call(): okhttp3.Response = client.newCall(Request.Builder().url(server.url("/api/v3/users")).build()).execute()

    @Test
    fun aRejectedTokenOnAnEstablishedSessionAsksForRenewal() {
        states.publish(SessionState.Established)
        // Subscribed after the state is set but before the call, so an event raised while
        // execute() runs is recorded.
        val events = CoreClient.appEventBus.observe().test()
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":401000,"message":"expired"}"""))

        val response = call()

        assertEquals(401, response.code)
        // The body is still readable after the interceptor has seen the reply and still carries
        // the server's code 401000.
        assertTrue(response.body!!.string().contains("401000"))
        // assertValue requires exactly one value, so the 401 raised TokenExpire once and nothing
        // else.
        events.assertValue { it is AppEvent.TokenExpire }
        // Cancelling drops this subscription on the shared appEventBus so it cannot collect events
        // from later tests.
        events.cancel()
    }

    @Test
    fun aGlobalBanEndsTheSessionAndNothingHappensWhenLoggedOut() {
        states.publish(SessionState.Established)
        val events = CoreClient.appEventBus.observe().test()
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"code":403000,"message":"banned"}"""))
        call().close()
        // A 403 whose body holds 403000 is reported as a termination whose error code equals
        // USER_IS_GLOBAL_BANNED's code.
        events.assertValue { it is AppEvent.TerminationCodeReceive && it.error.code == AmityError.USER_IS_GLOBAL_BANNED.code }

        // Once the state is NotLoggedIn, a 401 with no body must not publish anything.
        states.publish(SessionState.NotLoggedIn)
        server.enqueue(MockResponse().setResponseCode(401))
        call().close()
        // The count is still 1, the ban event from before, so the logged-out 401 added nothing.
        events.assertValueCount(1)
        events.cancel()
    }
}
