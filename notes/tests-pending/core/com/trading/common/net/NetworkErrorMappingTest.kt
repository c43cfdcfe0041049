package com.trading.common.net

import com.trading.common.authentication.AuthenticationApi
import com.trading.common.net.adapter.RxJavaErrorCallAdapterFactory
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

class NetworkErrorMappingTest {

    private fun httpError(code: Int, body: String): HttpException =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun clientErrorCarriesTheKnownApiErrorOfItsBody() {
        val error = httpError(400, """{"service":"auth","type":"token","message":"errors.login.tokens.expired"}""")
            .mapToClientError()

        error as NetworkError.ClientError
        assertEquals(400, error.statusCode)
        assertSame(AuthenticationApi.Error.AutoLogin.ExpiredToken, error.toApiError())
        assertEquals("400 auth: errors.login.tokens.expired", error.message)
    }

    @Test
    fun versionTwoBodyAndServerErrors() {
        val v2 = """{"error":{"title":"errors.systemUnderMaintenance","service":"gw","type":"maintenance"}}"""
        val server = httpError(503, v2).mapToClientError()

        server as NetworkError.ServerError
        assertEquals(503, server.statusCode)
        assertSame(AuthenticationApi.Error.UnderMaintenance, server.reason)

        val unknown = httpError(404, """{"service":"gw","type":"x","message":"errors.unknown"}""").mapToClientError()
        assertNull((unknown as NetworkError.ClientError).toApiError())
    }

    @Test
    fun transportAndStatusMapping() {
        assertSame(NetworkError.Unauthorized, httpError(401, "{}").toNetworkError())
        assertSame(NetworkError.ConnectivityError.Offline, NoConnectivityException().toNetworkError())
        assertSame(NetworkError.ConnectivityError.Other, IOException("reset").toNetworkError())
        assertTrue(httpError(600, "").toNetworkError() is NetworkError.UnexpectedError)
        // An unreadable body keeps the HTTP status message.
        val broken = httpError(422, "not json").toNetworkError() as NetworkError.ClientError
        assertNull(broken.reason)
        assertTrue(broken.message!!.startsWith("422 "))
    }

    private interface Api {
        @GET("v1/thing")
        fun thing(): Single<ResponseBody>
    }

    @Test
    fun rxCallAdapterHandsOnTheMappedError() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(401))
        server.start()
        try {
            var described: Any? = null
            val api = Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addCallAdapterFactory(
                    RxJavaErrorCallAdapterFactory(RxJava3CallAdapterFactory.create()) { error, call ->
                        described = call
                        error.mapToClientError()
                    }
                )
                .build()
                .create(Api::class.java)

            api.thing().test().await().assertError(NetworkError.Unauthorized)
            assertEquals("GET /v1/thing", described)
        } finally {
            server.shutdown()
        }
    }
}
