package com.elvivik.socialcloud.sdk.api.core

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The first [count] items of a paged list, presented as a list adapter would, scrolling to its end. */
internal fun <T : Any> collectPaged(pages: Flowable<PagingData<T>>, count: Int, key: (T) -> Any): List<T> {
    val executor = Executors.newSingleThreadExecutor()
    val dispatcher = executor.asCoroutineDispatcher()
    val differ = AsyncPagingDataDiffer(
        diffCallback = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)
            override fun areContentsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)
        },
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        },
        mainDispatcher = dispatcher,
        workerDispatcher = dispatcher
    )
    var loadStates: CombinedLoadStates? = null
    differ.addLoadStateListener { loadStates = it }
    val scope = CoroutineScope(dispatcher)
    val subscription = pages.subscribe { pagingData -> scope.launch { differ.submitData(pagingData) } }
    try {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            val items = executor.submit<List<T>> {
                differ.snapshot().items.also { if (it.isNotEmpty()) differ.getItem(it.size - 1) }
            }.get()
            if (items.size >= count) return items
            Thread.sleep(50)
        }
        error("the list showed fewer than $count items; load states: $loadStates")
    } finally {
        subscription.dispose()
        scope.cancel()
        executor.shutdownNow()
    }
}

/**
 * A test's SDK session against a local server: the SDK keeps its HTTP clients for the life of the
 * process (AmityHttpClient, CoreClient are objects), so every test of the process serves on the
 * same port; each test sets the SDK up on fresh databases and logs "u1" in with the server's token.
 */
internal class SdkTestSession(private val routes: Map<String, String> = emptyMap()) {

    val server = MockWebServer()

    /**
     * Sets the SDK up and logs in; [routes] answer with 200 and a body: a key is a path, or
     * "path|name=value&..." for requests on that path with those query values (the first key that
     * fits answers).
     */
    fun start() {
        val issued = DateTime.now(DateTimeZone.UTC)
        val login = """{"accessToken":"access-1","refreshToken":"refresh-1",
            "issuedAt":"$issued","expiresAt":"${issued.plusDays(1)}",
            "users":[{"userId":"u1","displayName":"Ann","createdAt":"$issued","updatedAt":"$issued"}],"files":[]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                val body = if (request.method == "POST" && url.encodedPath == "/api/v4/sessions") login else
                    routes.entries.firstOrNull { (key, _) ->
                        key.substringBefore('|') == url.encodedPath &&
                            key.substringAfter('|', "").split('&').filter { it.isNotEmpty() }
                                .all { url.queryParameter(it.substringBefore('=')) == it.substringAfter('=') }
                    }?.value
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
