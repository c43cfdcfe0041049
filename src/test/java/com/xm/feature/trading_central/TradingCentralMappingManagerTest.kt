/*
 * Builds TradingCentralMappingManagerImpl over a real repository. Its API client talks to a
 * MockWebServer that answers two mapping routes by path. Its ConfigManager is a proxy that
 * supplies only the mapping version. File storage sits in a temporary directory. Each test calls
 * refreshMappings before any lookup and reads the returned Singles with a 5-second timeout. The
 * server's requestCount shows whether a refresh fetched from the network or reused the stored
 * files.
 */
package com.xm.feature.trading_central

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.xm.feature.trading_central.data.TradingCentralMappingRepository
import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorageImpl
import com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI
import com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorageImpl
import com.xm.webTrader.managers.config.ConfigManager
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The mapping job: the manager loads both mapping directions at the configured version from a
 * stand-in server, then answers lookups both ways; a symbol the mappings lack fails.
 */
class TradingCentralMappingManagerTest {

    /**
     * Created per test instance. The dispatcher is set in setUp before start.
     */
    private val server = MockWebServer()
    /**
     * A temporary directory per test instance, deleted in tearDown. Managers created in the same
     * test share it, which is what lets a second manager find the first one's files.
     */
    private val cacheDir = Files.createTempDirectory("tc").toFile()

    @Before
    fun setUp() {
        // Answers by path rather than by queue order, so the order of the two fetches does not
        // matter. Any other path gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Matches on the path ending, so it covers any prefix but not a path followed by a
                // query string.
                request.path!!.endsWith("/mappings/trading-central") -> MockResponse().setBody(
                    """[{"exchange":"NASDAQ","isin":"US0378331005","providerSymbol":"AAPL","xmSymbol":"Apple"}]"""
                )
                // This route matches on a query parameter anywhere in the path.
                request.path!!.contains("providers=TradingCentralWidgets") -> MockResponse().setBody(
                    """[{"instrument":"EURUSD","providerLabel":"EUR/USD","instrumentType":"forex"}]"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        cacheDir.deleteRecursively()
    }

    /**
     * The version is nullable because getTcMappingVersion may return null.
     */
    private fun manager(version: String?): TradingCentralMappingManagerImpl {
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(TradingCentralMappingAPI::class.java)
        // A dynamic proxy answers only getTcMappingVersion. Any other ConfigManager method throws
        // UnsupportedOperationException, so the test fails if the manager reads other config.
        val config = Proxy.newProxyInstance(
            ConfigManager::class.java.classLoader,
            arrayOf(ConfigManager::class.java)
        ) { _, method, _ ->
            if (method.name == "getTcMappingVersion") version else throw UnsupportedOperationException(method.name)
        } as ConfigManager
        // Local storage is new per manager, while file storage shares cacheDir across managers in
        // the same test.
        val repository = TradingCentralMappingRepository(
            api,
            TradingCentralMappingLocalStorageImpl(),
            TradingCentralMappingFileStorageImpl(cacheDir),
        )
        return TradingCentralMappingManagerImpl(config, repository)
    }

    @Test
    fun refreshLoadsBothDirectionsAndResolvesSymbols() {
        val manager = manager("7")
        manager.refreshMappings()

        // "eurusd" resolves although the served entry is "EURUSD", so this lookup ignores case.
        assertEquals("EUR/USD", manager.resolveSymbol("eurusd").timeout(5, TimeUnit.SECONDS).blockingGet())
        assertEquals(
            "Apple",
            manager.resolveSymbolWithVersions("AAPL", "US0378331005", "NASDAQ").timeout(5, TimeUnit.SECONDS).blockingGet()
        )
        // Two requests in total, one per mapping direction.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun storedMappingsAtTheConfiguredVersionAreNotFetchedAgain() {
        manager("7").apply {
            refreshMappings()
            resolveSymbol("EURUSD").timeout(5, TimeUnit.SECONDS).blockingGet()
        }
        // A new manager (a new process) finds the files at version 7 and fetches nothing.
        val again = manager("7")
        // This manager has the same version as the stored files.
        again.refreshMappings()
        assertEquals("EUR/USD", again.resolveSymbol("EURUSD").timeout(5, TimeUnit.SECONDS).blockingGet())
        // The count stays at 2 from the first manager, so this refresh fetched nothing.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun unknownSymbolFails() {
        val manager = manager("7")
        manager.refreshMappings()
        // MSFT is in neither served list, so the Single must fail with SymbolNotFoundError
        // carrying that symbol. test() subscribes, and awaitDone waits for the end.
        manager.resolveSymbolWithVersions("MSFT", "US5949181045", "NASDAQ")
            .timeout(5, TimeUnit.SECONDS)
            .test()
            .awaitDone(5, TimeUnit.SECONDS)
            .assertError { it is TradingCentralMappingError.SymbolNotFoundError && it.symbol == "MSFT" }
    }
}
