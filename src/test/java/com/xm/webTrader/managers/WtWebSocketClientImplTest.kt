/*
 * Starts a MockWebServer whose one enqueued response upgrades to a websocket, and points
 * WtWebSocketClientImpl at it, wired both ways with a SubscriptionManager. The server's listener
 * hands its end of the socket and each binary frame from the client to the test thread through
 * blocking queues. connect() opens the socket and waits until the client reports it open; the
 * tests then send hand-encoded protobuf frames from the server end and read the client's streams,
 * or decode what the client sent.
 */
package com.xm.webTrader.managers

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.protobuf.CodedInputStream
import com.trading.core.provider.RxSchedulerProvider
import com.xm.logger.BugTracker
import com.xm.logger.util.LogRateLimiter
import com.xm.logger.util.LogsRemoteConfig
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import com.trading.model.SymbolName
import com.trading.model.Tick
import com.xm.contract.feature_websocket.subscription.SubscriptionManager
import com.xm.webApp.ObserveSymbols
import com.xm.webApp.OrderRejection
import java.io.ByteArrayOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The trading websocket session against a local websocket server: quotes and order rejections
 * the server sends reach `messages`, symbol subscriptions go out as Cli2Ser/ObserveSymbols.
 */
@RunWith(RobolectricTestRunner::class)
class WtWebSocketClientImplTest {

    private val server = MockWebServer()
    /**
     * Filled on MockWebServer's thread in onOpen; the test thread waits on it for up to five
     * seconds.
     */
    private val serverSide = LinkedBlockingQueue<WebSocket>()
    /**
     * Copy-on-write list of the server ends, kept so tearDown can close every one.
     */
    private val opened = java.util.concurrent.CopyOnWriteArrayList<WebSocket>()
    /**
     * Each binary frame the client sends, in arrival order.
     */
    private val fromClient = LinkedBlockingQueue<ByteString>()
    private lateinit var client: WtWebSocketClientImpl

    @Before
    fun setUp() {
        // The app's start before any socket: the default FirebaseApp (FirebaseInitProvider, from
        // the app's Firebase resources and registrars) and XmApplication.onCreate's BugTracker.init
        // with its constants (no Instabug, sampling 1.0, limit 100); the client logs through it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.initializeApp(app)
        BugTracker.getInstance().init(app, LogRateLimiter(object : LogsRemoteConfig {
            override fun getConfigValues(): Map<*, *> = emptyMap<String, Double>()
        }), RxSchedulerProvider(), false, 1.0, 100)
        // One response is enqueued, so one websocket upgrade is served per test.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened.add(webSocket)
                serverSide.add(webSocket)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                fromClient.add(bytes)
            }
        }))
        server.start()
        val subscriptionManager = SubscriptionManager()
        client = WtWebSocketClientImpl(OkHttpClient(), subscriptionManager)
        // Set after construction, since the client and the manager each need the other.
        subscriptionManager.webSocketClient = client
    }

    @After
    fun tearDown() {
        client.disconnect(com.xm.contract.feature_websocket.gwclient.DisconnectReason.Other)
        // Normal-closure code 1000 on each server end before the server stops.
        opened.forEach { it.close(1000, null) }
        server.shutdown()
    }

    private fun message(write: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        write(out)
        out.flush()
        return bytes.toByteArray()
    }

    private fun connect(): WebSocket {
        // server.url gives an http address; the replace turns it into ws for the websocket
        // connection.
        client.sendMessage(server.url("/ws").toString().replace("http", "ws"))
        val socket = serverSide.poll(5, TimeUnit.SECONDS)!!
        // onOpen on the client side runs on OkHttp's thread; wait for it
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to five seconds.
        while (!client.isOpen && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(client.isOpen)
        return socket
    }

    @Test
    fun quoteFromTheServerIsEmittedAsTick() {
        // Subscribed before connecting so no tick emitted right after the open is missed.
        val ticks = client.messages.ofType(Tick::class.java).test()
        val socket = connect()
        val quote = message {
            it.writeString(1, "EURUSD"); it.writeDouble(2, 1.1); it.writeDouble(3, 1.2); it.writeInt64(4, 1_000L)
        }
        // The quote goes as bytes in field 2 of a frame whose field 1 is 0.
        socket.send(message { it.writeEnum(1, 0); it.writeByteArray(2, quote) }.toByteString())

        ticks.awaitCount(1)
        val tick = ticks.values().single()
        assertEquals("EURUSD", tick.symbol)
        assertEquals(1.1, tick.bidAsk.bid, 0.0)
        assertEquals(1.2, tick.bidAsk.ask, 0.0)
        // Field 4 of the quote, 1000, comes back as the tick time in epoch milliseconds.
        assertEquals(1_000L, tick.tickTime.toEpochMilli())
    }

    @Test
    fun orderRejectionReachesPositions() {
        val rejections = client.positions.test()
        val socket = connect()
        // An empty byte array is a valid protobuf message with every field at its default.
        socket.send(message { it.writeEnum(1, 22); it.writeByteArray(24, ByteArray(0)) }.toByteString())

        rejections.awaitCount(1)
        assertTrue(rejections.values().single() is OrderRejection)
    }

    @Test
    fun subscribeSendsObserveSymbolsWithEverySymbol() {
        connect()
        // setOf keeps insertion order, which is the order the assert expects.
        assertTrue(client.subscribe(setOf(SymbolName("EURUSD"), SymbolName("GOLD"))))

        val sent = fromClient.poll(5, TimeUnit.SECONDS)!!
        val input = CodedInputStream.newInstance(sent.toByteArray())
        var symbols: List<String> = emptyList()
        while (true) {
            // readTag returns 0 at the end of the frame.
            val tag = input.readTag()
            if (tag == 0) break
            // Field 3 holds the ObserveSymbols message; every other field is skipped.
            if (WireFormat.getTagFieldNumber(tag) == 3) {
                symbols = ObserveSymbols.parseFrom(input.readBytes()).symbolsList
            } else {
                input.skipField(tag)
            }
        }
        assertEquals(listOf("EURUSD", "GOLD"), symbols)
    }
}
