/*
 * Tests PushNotificationsRepositoryImpl, which routes each call either to a Retrofit gateway API
 * backed by a MockWebServer or to a recording web-trader repository. The choice follows the config
 * flag that repository() fixes for each instance. Results arrive through XmCallback. The Result
 * helper turns either callback into a completed future, so the test thread can block with a
 * timeout while the work runs on Dispatchers.IO. Gateway tests enqueue the response before the
 * call, then check the callback value and the recorded request.
 */
package com.xm.feature.push_notifications.data

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.xm.contract.feature_push_notifications.PushNotificationsConfig
import com.xm.contract.feature_push_notifications.PushNotificationsRepository
import com.xm.contract.feature_push_notifications.data.PushNotificationsSettings
import com.xm.contract.feature_push_notifications.model.FetchSettingsModel
import com.xm.contract.feature_push_notifications.model.LoginDeviceModel
import com.xm.contract.feature_push_notifications.model.LogoutDeviceModel
import com.xm.contract.feature_push_notifications.model.RegisterDeviceModel
import com.xm.contract.feature_push_notifications.model.UpdateDeviceModel
import com.xm.contract.feature_push_notifications.model.UpdateSettingsModel
import com.xm.webtraderutils.models.WebTraderException
import com.xm.webtraderutils.network.XmCallback
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

/**
 * Push-notification token registration and settings through the gateway API (when the config
 * switches it on) against a local server; with it off, the calls go to the web trader service.
 */
// Robolectric: Android classes (and android.os.Build, which coroutines probe) live only in its sandbox
@RunWith(RobolectricTestRunner::class)
class PushNotificationsRepositoryImplTest {

    /**
     * Started as soon as it is built. JUnit creates a new test-class instance per test, so each
     * test gets its own server, and tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The base URL is the server root, so request paths are the API paths. ignoreUnknownKeys keeps
     * extra response fields from failing decoding.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(PushNotificationsApi::class.java)

    /**
     * Logs the names of the web-trader methods called. The fake never invokes a callback, so a
     * test taking this path must not wait on its Result.
     */
    private val webTraderCalls = mutableListOf<String>()
    private val webTrader = object : PushNotificationsRepository {
        override fun fetchSettings(model: FetchSettingsModel, callback: XmCallback<PushNotificationsSettings>) { webTraderCalls += "fetchSettings" }
        override fun updateSettings(model: UpdateSettingsModel, callback: XmCallback<Unit>) { webTraderCalls += "updateSettings" }
        override fun registerDevice(model: RegisterDeviceModel, callback: XmCallback<Unit>) { webTraderCalls += "registerDevice" }
        override fun loginDevice(model: LoginDeviceModel, callback: XmCallback<Unit>) { webTraderCalls += "loginDevice" }
        override fun logoutDevice(model: LogoutDeviceModel, callback: XmCallback<Unit>) { webTraderCalls += "logoutDevice" }
        override fun updateDevice(model: UpdateDeviceModel, callback: XmCallback<Unit>) { webTraderCalls += "updateDevice" }
    }

    /**
     * The config returns gatewayOn on every call, so one repository instance always takes the same
     * route.
     */
    private fun repository(gatewayOn: Boolean) = PushNotificationsRepositoryImpl(
        api, webTrader, object : PushNotificationsConfig { override fun isPushNotificationsEnabled() = gatewayOn }, Dispatchers.IO
    )

    /**
     * Both outcomes complete the same future, with the response on success and the exception on
     * error. Tests tell them apart by value (Unit) or by type (WebTraderException).
     */
    private class Result<T> : XmCallback<T> {
        val future = CompletableFuture<Any?>()
        override fun onSuccess(response: T) { future.complete(response) }
        override fun onError(xmException: WebTraderException) { future.complete(xmException) }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun registerDevicePostsTheTokenToTheGateway() {
        // An empty 200 response must still reach onSuccess, with Unit as the result.
        server.enqueue(MockResponse().setResponseCode(200))
        val result = Result<Unit>()
        repository(gatewayOn = true).registerDevice(
            RegisterDeviceModel("install-1", "token-1", "android", "en", "GMT+02:00", "firebase", "unused"), result
        )

        // Waits up to 5 seconds. If neither callback fires, get throws a TimeoutException and the
        // test fails.
        assertEquals(Unit, result.future.get(5, TimeUnit.SECONDS))
        // The callback has already fired, so the request was made and takeRequest returns it
        // without waiting.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/pushnotifications/device", request.path)
        val body = request.body.readUtf8()
        // The body doubles as the failure message so it is printed on failure. Substring checks on
        // three fields leave the key order and any other fields free.
        assertTrue(body, body.contains("\"installationId\":\"install-1\"") && body.contains("\"token\":\"token-1\"") && body.contains("\"lang\":\"en\""))
    }

    @Test
    fun serverErrorReachesOnError() {
        // A 500 status has to come back through onError, not onSuccess.
        server.enqueue(MockResponse().setResponseCode(500))
        val result = Result<PushNotificationsSettings>()
        repository(gatewayOn = true).fetchSettings(FetchSettingsModel("unused"), result)

        assertTrue(result.future.get(5, TimeUnit.SECONDS) is WebTraderException)
    }

    @Test
    fun withTheGatewayOffTheWebTraderServiceIsUsed() {
        // The Result is never completed here, because the fake ignores callbacks, so the test does
        // not wait on it.
        repository(gatewayOn = false).loginDevice(LoginDeviceModel("user", true, "1", "unused"), Result())
        assertEquals(listOf("loginDevice"), webTraderCalls)
        // Zero requests proves the gateway was not used at all.
        assertEquals(0, server.requestCount)
    }
}
