package com.xm.backend

/*
 * Stand-in for the XM gateway's websocket (the `websocket_url` setting; spoken by the app's
 * com.xm.feature.websocket.client.GwWebSocketClientImpl when the remote flags websocket_gw_demo /
 * websocket_gw_real choose it over the web trader's socket): text frames of proto3 JSON of the
 * xm.protobuf messages. Backend opens it for the account the upgrade's tp-trading-account-id names,
 * of the session its Authorization id token names. A SubscriptionRequest ("subscribe", one topic a
 * symbol, the whole set each time) replaces the symbols followed and is answered by a
 * subscription_event with their state now (an error event names the topics no symbol has); then each
 * move of the market on those symbols arrives as a compact tick.
 */

import com.google.gson.GsonBuilder
import com.squareup.wire.WireTypeAdapterFactory
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import xm.protobuf.common.trading.BidAsk
import xm.protobuf.services.webtrader.pusher_xm.v1.CompactTick
import xm.protobuf.services.webtrader.pusher_xm.v1.CompactTickEvent
import xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionError
import xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionErrorType
import xm.protobuf.services.webtrader.pusher_xm.v1.ConnectionEvent
import xm.protobuf.services.webtrader.pusher_xm.v1.PusherEvent
import xm.protobuf.services.webtrader.pusher_xm.v1.PusherEventBatch
import xm.protobuf.services.webtrader.subscription.v1.SubscriptionEvent
import xm.protobuf.services.webtrader.subscription.v1.SubscriptionRequest
import xm.protobuf.services.webtrader.subscription.v1.SymbolsInitialState
import xm.protobuf.services.webtrader.subscription.v1.SymbolsInitialStateResult

class GatewaySocket(
    private val store: BackendStore,
    val account: BackendStore.Account,
    private val onClosed: (GatewaySocket) -> Unit,
    private val tickMillis: Long = 250,
) : WebSocketListener() {

    /** The symbols the app follows now. */
    val subscribed: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Every subscription request received, in order. */
    val received: MutableList<SubscriptionRequest> = CopyOnWriteArrayList()

    /** Every tick sent (symbol, bid, ask), in order. */
    val ticksSent: MutableList<Triple<String, Double, Double>> = CopyOnWriteArrayList()

    private val gson = GsonBuilder().registerTypeAdapterFactory(WireTypeAdapterFactory()).create()
    @Volatile private var socket: WebSocket? = null
    private var market: ScheduledExecutorService? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
        market = Executors.newSingleThreadScheduledExecutor().also {
            it.scheduleWithFixedDelay({
                val ticks = subscribed.mapNotNull(store::symbol).map(store::tick)
                if (ticks.isNotEmpty()) send(ticks.map { spec ->
                    PusherEvent(compact_tick_service = CompactTickEvent(tick = CompactTick(spec.name, listOf(spec.bid, spec.ask), Instant.ofEpochMilli(spec.time))))
                })
                ticks.forEach { ticksSent += Triple(it.name, it.bid, it.ask) }
            }, tickMillis, tickMillis, TimeUnit.MILLISECONDS)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val request = gson.fromJson(text, SubscriptionRequest::class.java)
        received += request
        if (request.action != "subscribe") return
        val (known, unknown) = request.data_.map { it.topic }.partition { store.symbol(it) != null }
        subscribed.retainAll(known.toSet())
        subscribed += known
        val states = known.mapNotNull(store::symbol).map {
            SymbolsInitialState(symbol = it.name, bid_ask = BidAsk(it.bid, it.ask), tick_time = Instant.ofEpochMilli(it.time), today_open = it.openBid)
        }
        send(listOfNotNull(
            PusherEvent(subscription_event = SubscriptionEvent(symbols_initial_state_result = SymbolsInitialStateResult(states))),
            unknown.takeIf { it.isNotEmpty() }?.let {
                PusherEvent(connection_event = ConnectionEvent(error = ConnectionError(message = "Unknown topics: ${it.joinToString()}",
                    service = "subscription", type = ConnectionErrorType.INVALID_SUBSCRIPTION_TOPIC, time = Instant.now())))
            },
        ))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        stop()
        webSocket.close(code, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = stop()

    private fun stop() {
        market?.shutdownNow()
        socket = null
        onClosed(this)
    }

    /** The server closes the socket (its app is gone): nothing more reaches it. */
    fun close() {
        val open = socket
        stop()
        open?.close(1001, "going away")
    }

    /** One batch (PusherEventBatch) of [events]. */
    private fun send(events: List<PusherEvent>) {
        socket?.send(gson.toJson(PusherEventBatch(messages = events)))
    }
}
