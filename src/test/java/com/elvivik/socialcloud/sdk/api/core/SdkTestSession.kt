package com.elvivik.socialcloud.sdk.api.core

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.elvivik.socialcloud.standin.SocialServer
import com.syvavia.ekosdk.internal.util.AppContext
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.RecordedRequest
import java.net.ServerSocket
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The first [count] items of a paged list, presented as a list adapter would, scrolling to its end;
 * [refresh] is how the user reloads the list when it stands short (by default a pull to refresh).
 */
internal fun <T : Any> collectPaged(
    pages: Flowable<PagingData<T>>,
    count: Int,
    refresh: (AsyncPagingDataDiffer<T>) -> Unit = { it.refresh() },
    key: (T) -> Any
): List<T> {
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
    // both read and written on the differ's thread
    var loadStates: CombinedLoadStates? = null
    var changedAt = System.currentTimeMillis()
    differ.addLoadStateListener { loadStates = it; changedAt = System.currentTimeMillis() }
    val scope = CoroutineScope(dispatcher)
    val subscription = pages.subscribe { pagingData -> scope.launch { differ.submitData(pagingData) } }
    try {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            val items = executor.submit<List<T>> {
                differ.snapshot().items.also { items ->
                    // a reloaded list holds the items around where the user was; those above come back as the user scrolls up
                    if (items.isNotEmpty()) { differ.getItem(items.size - 1); differ.getItem(0) }
                    // An earlier test's SDK session, ended by this one's setup, may clear the cache
                    // late and wipe the first page's rows after the server's end was reached;
                    // nothing refetches then. Reload, as a user would, when the list has stood
                    // short and idle for 1 s.
                    val states = loadStates
                    if (items.size < count && states != null && states.append.endOfPaginationReached &&
                        states.refresh !is LoadState.Loading && System.currentTimeMillis() - changedAt > 1_000
                    ) {
                        changedAt = System.currentTimeMillis()
                        refresh(differ)
                    }
                }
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
 * A test's SDK session against the social server's stand-in: the SDK keeps its HTTP clients for the
 * life of the process (AmityHttpClient, CoreClient are objects), so every test of the process serves
 * on the same port; each test sets the SDK up on fresh databases and a fresh server [store], and logs
 * [userId] ("u1", named Ann) in with the server's token.
 */
internal class SdkTestSession(private val userId: String = "u1") {

    val social = SocialServer()
    val server get() = social.server
    val store get() = social.store

    /** Sets the SDK up and, when [logIn], logs in (else the app's code logs [userId] in). */
    fun start(logIn: Boolean = true) {
        social.start(port)
        AppContext.init(ApplicationProvider.getApplicationContext())
        val url = social.url
        // Setup finds no stored user, so it ends the previous session: the session's Destroy clears
        // the user cache on the io scheduler without waiting, and the cache's start-up clean-up runs
        // there too. A clear that came late, on a loaded machine, wiped what the test had cached
        // since (a paged list stayed short): wait until the io work that setup started has run.
        val tracked = TrackedIo(Schedulers.io())
        val tracked2 = TrackedIo2(io.reactivex.schedulers.Schedulers.io())
        RxJavaPlugins.setIoSchedulerHandler { tracked }
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { tracked2 }
        try {
            AmityCoreClient.setup("api-key", AmityEndpoint.CUSTOM(url, "wss://socket.invalid", "mqtts://mqtt.invalid", url))
                .blockingAwait(10, TimeUnit.SECONDS)
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null)
            tracked.tracking = false
            tracked2.tracking = false
        }
        awaitIdle(tracked.pending, tracked2.pending)
        if (!logIn) return
        AmityCoreClient.login(userId).authToken("auth-1").displayName("Ann").build().submit()
            .blockingAwait(20, TimeUnit.SECONDS)
    }

    /**
     * Serves the stand-in for the app's own SDK set-up (CommunityRepositoryImpl.setupAmity), which the
     * app's setting (SocialServer.appSettings) points here.
     */
    fun serveTheApp() {
        social.start(port)
        social.appSettings().forEach { (key, value) -> System.setProperty(key, value) }
    }

    /** The first request the server received on [path] (query left out). */
    fun request(path: String): RecordedRequest {
        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS) ?: error("no request on $path")
            if (request.path!!.substringBefore('?') == path) return request
        }
    }

    fun stop() {
        social.appSettings().keys.forEach { System.clearProperty(it) }
        social.stop()
    }

    /** Waits (10 s at most) until the tracked io work has run. */
    private fun awaitIdle(vararg pending: AtomicInteger) {
        val deadline = System.currentTimeMillis() + 30_000
        while (pending.any { it.get() > 0 }) {
            check(System.currentTimeMillis() < deadline) { "io work of the SDK setup still running" }
            Thread.sleep(5)
        }
    }

    companion object {
        private val port: Int by lazy { ServerSocket(0).use { it.localPort } }
    }
}

/**
 * The io scheduler, counting in [pending] the tasks handed to it without delay while [tracking]:
 * the work setup starts and does not wait for. Operators built meanwhile keep it; it then only
 * hands their tasks on.
 */
private class TrackedIo(private val io: Scheduler) : Scheduler() {
    val pending = AtomicInteger()
    @Volatile var tracking = true

    override fun createWorker(): Worker = object : Worker() {
        private val worker = io.createWorker()

        override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
            if (!tracking || delay > 0) return worker.schedule(run, delay, unit)
            pending.incrementAndGet()
            return worker.schedule({ try { run.run() } finally { pending.decrementAndGet() } }, delay, unit)
        }

        override fun dispose() = worker.dispose()
        override fun isDisposed() = worker.isDisposed
    }
}

/** The same for RxJava 2's io scheduler (the cache's start-up clean-up runs there). */
private class TrackedIo2(private val io: io.reactivex.Scheduler) : io.reactivex.Scheduler() {
    val pending = AtomicInteger()
    @Volatile var tracking = true

    override fun createWorker(): Worker = object : Worker() {
        private val worker = io.createWorker()

        override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): io.reactivex.disposables.Disposable {
            if (!tracking || delay > 0) return worker.schedule(run, delay, unit)
            pending.incrementAndGet()
            return worker.schedule({ try { run.run() } finally { pending.decrementAndGet() } }, delay, unit)
        }

        override fun dispose() = worker.dispose()
        override fun isDisposed() = worker.isDisposed
    }
}
