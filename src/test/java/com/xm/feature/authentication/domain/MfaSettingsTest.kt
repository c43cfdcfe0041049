/*
 * Tests MfaSettings against a MockWebServer through a real AuthenticationRepository. setUp points
 * Retrofit at the server, using kotlinx JSON and a synchronous RxJava3 adapter, and builds the
 * repository with token storage that holds nothing. MfaSettings gets a dispatcher provider whose
 * main dispatcher runs work in place. Each test either collects preferencesFlow or sends actions,
 * then waits on the state flow through awaitState. tearDown closes settings before it shuts the
 * server down.
 */
package com.xm.feature.authentication.domain

import arrow.core.None
import arrow.core.Option
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.trading.common.authentication.TokenStorage
import com.trading.common.authentication.TradingAccountIdInterceptor
import com.trading.common.net.NetworkError
import com.trading.core.compass.AsyncResult
import com.trading.core.coroutines.DispatcherProvider
import com.trading.model.AuthTokens
import com.trading.model.MfaSettings as Settings
import com.trading.model.MfaType
import com.xm.data.AuthenticationRepository
import dagger.Lazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The MFA settings the settings screen and the MFA chooser show: a fetch reads the user's settings
 * from the server; a toggle that fails is kept as the failure until the screen stops.
 */
@RunWith(RobolectricTestRunner::class)
class MfaSettingsTest {

    /**
     * JUnit 4 makes a new instance for each test, so each test gets a fresh server with an empty
     * response queue and a request count of zero.
     */
    private val server = MockWebServer()
    /**
     * Assigned in setUp only after the server has started, because the repository's Retrofit takes
     * its base URL from the server.
     */
    private lateinit var settings: MfaSettings

    /** Runs main-thread work in place, so the test thread can wait on the state. */
    private object ImmediateMain : MainCoroutineDispatcher() {
        override val immediate: MainCoroutineDispatcher get() = this
        /**
         * Returning false makes coroutines on main run on the calling thread, and dispatch runs
         * the block at once if it is still called.
         */
        override fun isDispatchNeeded(context: CoroutineContext) = false
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
    }

    /**
     * IO and Default stay real, so network work runs on other threads; tests must wait on state
     * through awaitState rather than read it straight away.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun main(): MainCoroutineDispatcher = ImmediateMain
        override fun io(): CoroutineDispatcher = Dispatchers.IO
        override fun default(): CoroutineDispatcher = Dispatchers.Default
    }

    /** Nobody is logged in on this device. */
    private class NoTokens : TokenStorage {
        override fun saveTokens(authTokens: AuthTokens) = Unit
        /**
         * Returning None means no stored tokens; the disable test depends on this to get a refusal
         * without queuing any response.
         */
        override fun loadTokens(): Option<AuthTokens> = None
        override fun clear() = Unit
        override var brand: String? = null
    }

    @Before
    fun setUp() {
        server.start()
        // The synchronous adapter runs each call on the subscribing thread; ignoreUnknownKeys
        // keeps response fields the models don't declare from failing parsing.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .build()
        // Both AuthenticationApi interfaces come from the same Retrofit, so every endpoint either
        // one calls goes to this server.
        val repository = AuthenticationRepository(
            Lazy { retrofit.create(com.xm.webTrader.network.AuthenticationApi::class.java) },
            Lazy { retrofit.create(com.trading.common.authentication.AuthenticationApi::class.java) },
            TradingAccountIdInterceptor(),
            NoTokens(),
        )
        settings = MfaSettings(repository, dispatchers)
    }

    @After
    fun tearDown() {
        settings.close()
        server.shutdown()
    }

    /**
     * Suspends until the state flow emits a value that passes predicate; after 5000 ms withTimeout
     * throws instead of letting the test hang.
     */
    private fun awaitState(predicate: (MfaSettingsState) -> Boolean): MfaSettingsState = runBlocking {
        withTimeout(5_000) { settings.state.first(predicate) }
    }

    @Test
    fun `reading the preferences fetches the user's settings`() {
        // One queued response for the single GET: EMAIL enabled, APPLICATION disabled, both
        // editable, which map to isEnabled and isConfigurable below.
        server.enqueue(
            MockResponse().setBody(
                """{"mfaRequired":true,"inGracePeriod":false,""" +
                    """"mfaMethods":{"EMAIL":{"enabled":true,"editable":true},"APPLICATION":{"enabled":false,"editable":true}}}"""
            )
        )

        val preferences = runBlocking { withTimeout(5_000) { settings.preferencesFlow.first() } }

        assertEquals(Settings.Email(isEnabled = true, isConfigurable = true), preferences.email)
        assertEquals(Settings.Application(isEnabled = false, isConfigurable = true), preferences.application)
        // takeRequest returns the request the fetch recorded, which shows the path that reached
        // the server.
        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/users/v1/authentication/multi-factor-authentication", request.path)
        // The response named a grace period: the second value of the fetched pair.
        assertEquals(true, awaitState { it.mfaSettingsApiCall is AsyncResult.Success }.mfaSettingsApiCall.asSuccess?.data?.second)
    }

    @Test
    fun `a failed disable is kept until the screen stops`() {
        settings.send(MfaSettingsAction.Disable(MfaType.EMAIL))

        // Without stored tokens the request is refused before anything is sent.
        val failed = awaitState { it.disableApiCall is AsyncResult.Failure }
        assertTrue(failed.disableApiCall.asFailure?.exception is NetworkError.Unauthorized)
        // A count of zero shows the Unauthorized failure came from the client and not from a
        // server reply.
        assertEquals(0, server.requestCount)

        // Stop clears the kept failure; the following await shows disableApiCall going back to
        // NotStarted.
        settings.send(MfaSettingsAction.Stop)
        assertEquals(AsyncResult.NotStarted, awaitState { it.disableApiCall == AsyncResult.NotStarted }.disableApiCall)
    }
}
