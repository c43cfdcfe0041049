/*
 * Runs the app's OkHttp interceptors against a MockWebServer started and stopped around each test,
 * then inspects either the request the server recorded or the response the caller receives. The
 * header test chains CustomHeadersInterceptor before IntegrityInterceptor, so the signing step
 * sees the headers the first one set and replaces the sensor header with an HMAC over several of
 * them. The other tests check placeholder removal, the 403-to-401 rewrite and that an unauthorized
 * reply reaches both the callback and the caller.
 */
package com.trading.common.net

import android.util.Base64
import com.trading.common.net.interceptor.CustomHeadersInterceptor
import com.trading.common.net.interceptor.IntegrityInterceptor
import com.trading.common.net.interceptor.UnauthorizedRedirectInterceptor
import com.xm.webTrader.network.interceptors.AuthenticationInterceptor
import com.xm.webTrader.network.interceptors.AuthenticationInterceptorCallback
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {

    private val server = MockWebServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun customHeadersThenIntegritySignTheRequest() {
        server.enqueue(MockResponse().setResponseCode(200))
        // Application interceptors run in the order added, so IntegrityInterceptor sees the
        // headers CustomHeadersInterceptor has already set.
        val client = OkHttpClient.Builder()
            .addInterceptor(
                CustomHeadersInterceptor(
                    headers = mapOf("tp-sensor-data" to { "device-1" }, "tp-appversion" to { "4.17" }, "tp-empty" to { null }),
                    simCountry = "CY",
                    xRequestIdProvider = { "req-42" }
                )
            )
            .addInterceptor(IntegrityInterceptor("secret"))
            .build()

        client.newCall(
            Request.Builder().url(server.url("/v1/x")).header("tp-sim-country", "\$\$simCountry\$\$").build()
        ).execute().close()

        val recorded = server.takeRequest()
        assertEquals("req-42", recorded.getHeader("x-request-id"))
        assertEquals("CY", recorded.getHeader("tp-sim-country"))
        assertEquals("4.17", recorded.getHeader("tp-appversion"))
        // The provider returned null, so no tp-empty header was sent.
        assertNull(recorded.getHeader("tp-empty"))
        val mac = Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec("secret".toByteArray(), "HmacSHA512")) }
        // HMAC-SHA512 keyed with secret over sensor data, request id and app version joined by
        // colons plus a fixed last segment, Base64 without line breaks.
        val expected = Base64.encodeToString(mac.doFinal("device-1:req-42:4.17:gotcha".toByteArray()), Base64.NO_WRAP)
        // The sent tp-sensor-data holds this signature instead of device-1.
        assertEquals(expected, recorded.getHeader("tp-sensor-data"))
    }

    @Test
    fun simCountryPlaceholderIsRemovedWithoutSimCountry() {
        server.enqueue(MockResponse().setResponseCode(200))
        val client = OkHttpClient.Builder()
            .addInterceptor(CustomHeadersInterceptor(emptyMap(), null) { "id" })
            .build()

        client.newCall(
            Request.Builder().url(server.url("/")).header("tp-sim-country", "\$\$simCountry\$\$").build()
        ).execute().close()

        // Without a sim country the placeholder header is removed instead of being sent as literal
        // text.
        assertNull(server.takeRequest().getHeader("tp-sim-country"))
    }

    @Test
    fun forbiddenIsReportedAsUnauthorized() {
        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse().setResponseCode(404))
        val client = OkHttpClient.Builder().addInterceptor(UnauthorizedRedirectInterceptor()).build()

        // A 403 reaches the caller as 401 while a 404 passes unchanged; use closes each response
        // after reading the code.
        assertEquals(401, client.newCall(Request.Builder().url(server.url("/a")).build()).execute().use { it.code })
        assertEquals(404, client.newCall(Request.Builder().url(server.url("/b")).build()).execute().use { it.code })
    }

    @Test
    fun anUnauthorizedReplyKeepsItsBodyForTheCaller() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":"expired"}"""))
        var unauthorized = 0
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(object : AuthenticationInterceptorCallback {
                override fun onUnauthorized() { unauthorized++ }
            }))
            .build()

        // The body is read after the interceptor reacted to the 401, so it must not have been
        // consumed.
        val body = client.newCall(Request.Builder().url(server.url("/a")).build()).execute().use { it.body!!.string() }
        assertEquals("""{"error":"expired"}""", body)
        // The callback ran once for the single 401.
        assertEquals(1, unauthorized)
    }
}
