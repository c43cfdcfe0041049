package com.elvivik.socialcloud.sdk.api.core

import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.syvavia.ekosdk.internal.util.AppContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * A test's SDK session against a local server: the SDK keeps its HTTP clients for the life of the
 * process (AmityHttpClient, CoreClient are objects), so every test of the process serves on the
 * same port; each test sets the SDK up on fresh databases and logs "u1" in with the server's token.
 */
internal class SdkTestSession(private val routes: Map<String, String> = emptyMap()) {

    val server = MockWebServer()

    /** Sets the SDK up and logs in; [routes] answer GET/POST paths (query left out) with 200 and a body. */
    fun start() {
        val issued = DateTime.now(DateTimeZone.UTC)
        val login = """{"accessToken":"access-1","refreshToken":"refresh-1",
            "issuedAt":"$issued","expiresAt":"${issued.plusDays(1)}",
            "users":[{"userId":"u1","displayName":"Ann"}],"files":[]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                val body = if (request.method == "POST" && path == "/api/v4/sessions") login else routes[path]
                return body?.let { MockResponse().setBody(it) }
                    ?: MockResponse().setResponseCode(404).setBody("""{"code":400400,"message":"not here"}""")
            }
        }
        server.start(port)
        AppContext.init(ApplicationProvider.getApplicationContext())
        val url = server.url("/").toString()
        AmityCoreClient.setup("api-key", AmityEndpoint.CUSTOM(url, "wss://socket.invalid", "mqtts://mqtt.invalid"))
            .blockingAwait(10, TimeUnit.SECONDS)
        AmityCoreClient.login("u1").authToken("auth-1").displayName("Ann").build().submit()
            .blockingAwait(20, TimeUnit.SECONDS)
    }

    /** The first request the server received on [path] (query left out). */
    fun request(path: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS) ?: error("no request on $path")
            if (request.path!!.substringBefore('?') == path) return request
        }
    }

    fun stop() = server.shutdown()

    companion object {
        private val port: Int by lazy { ServerSocket(0).use { it.localPort } }
    }
}
