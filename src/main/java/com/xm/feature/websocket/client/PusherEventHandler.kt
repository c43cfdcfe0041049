/*
 * Parses JSON batches of pusher events from a websocket and republishes them as domain objects on
 * hot shared flows for ticks, connection errors, subscriptions and web trader events.
 * handleMessage decodes a batch, emitCompactTicks emits one tick per symbol, then dispatchEvent
 * sends each non-tick event to its flow and records it in a network log. Malformed items are
 * logged and skipped rather than stopping the batch.
 */
package com.xm.feature.websocket.client

import com.instabug.library.model.NetworkLog
import com.trading.model.BidAsk
import com.trading.model.ConnectionError
import com.trading.model.InitialSymbolState
import com.trading.model.Subscription
import com.trading.model.Tick
import com.trading.model.WebTraderEvent
import com.xm.contract.feature_websocket.gwclient.MessageChannels
import com.xm.contract.feature_websocket.model.WebTraderPusherEvent
import java.util.Base64
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.threeten.bp.Instant
import timber.log.Timber
import xm.protobuf.services.webtrader.pusher_xm.v1.CompactTick
import xm.protobuf.services.webtrader.pusher_xm.v1.PusherEvent
import xm.protobuf.services.webtrader.pusher_xm.v1.PusherEventBatch

class PusherEventHandler : MessageHandler, MessageChannels {

    /**
     * Constant true, so every non-tick event reaching the end of dispatchEvent is written to the
     * network log.
     */
    private val loggingEnabled: Boolean = true

    /**
     * Each flow has no replay and a buffer of ten: with no collectors a value is dropped, and with
     * a slow collector emit suspends once ten are pending, holding up the rest of the batch.
     */
    private val connectionEvents =
        MutableSharedFlow<ConnectionError>(extraBufferCapacity = 10)
    internal val connectionFlow = connectionEvents.asSharedFlow()
    private val tickEvents = MutableSharedFlow<Tick>(extraBufferCapacity = 10)
    val tickFlow = tickEvents.asSharedFlow()
    private val subscriptionEvents =
        MutableSharedFlow<Subscription>(extraBufferCapacity = 10)
    val subscriptionFlow = subscriptionEvents.asSharedFlow()
    private val webTraderEvents = MutableSharedFlow<WebTraderEvent>(extraBufferCapacity = 10)
    val webTraderFlow = webTraderEvents.asSharedFlow()

    /**
     * A parse failure or an exception thrown while emitting is caught and logged with the raw text
     * instead of reaching the caller.
     */
    override suspend fun handleMessage(message: String) {
        try {
            val messages = pusherEventBatchAdapter.fromJson(message).messages
            emitCompactTicks(messages)
        } catch (ex: Throwable) {
            Timber.log(5, ex, "Unexpected ws message", mapOf("message" to message))
        }
    }

    /**
     * Ticks go out before any other event of the same batch, so collectors see prices ahead of
     * connection, subscription and web trader events.
     */
    private suspend fun emitCompactTicks(events: List<PusherEvent>) {
        // keep only the latest tick per symbol
        val maxTicks = mutableMapOf<String, CompactTick>()
        // Ticks without tick_time are ignored; a stored tick is replaced only by a strictly newer
        // one, so of ticks for one symbol at 1000 and 2000 ms only the 2000 one is kept, and at
        // equal times the first wins.
        events.forEach {
            it.compact_tick_service?.tick?.takeIf {
                it.tick_time != null
            }?.run {
                val maxTime = maxTicks[symbol]?.tick_time
                if (maxTime == null || maxTime.isBefore(tick_time)) {
                    maxTicks[symbol] = this
                }
            }
        }
        // bid_ask must hold bid then ask; a shorter list throws inside runCatching and the tick is
        // logged as unexpected, not emitted.
        maxTicks.values.forEach { compactTick ->
            runCatching {
                Tick(
                    compactTick.symbol,
                    BidAsk(compactTick.bid_ask[0].toDouble(), compactTick.bid_ask[1].toDouble()),
                    Instant.ofEpochMilli(
                        compactTick.tick_time?.toEpochMilli()
                            ?: throw IllegalArgumentException("tick_time is required")
                    )
                )
            }.onFailure {
                Timber.d(it)
            }.getOrNull().also {
                if (it == null) {
                    logUnexpectedMessage(compactTick, "CompactTick")
                } else {
                    tickEvents.emit(it)
                }
            }
        }
        // Every event is passed on, including ticks, which dispatchEvent returns from at once.
        events.forEach { event -> dispatchEvent(event) }
    }

    private suspend fun dispatchEvent(event: PusherEvent) {
        with(event) {
            if (tick_service != null || compact_tick_service != null) {
                // This leaves dispatchEvent itself, so tick events also skip the network log
                // below.
                return // tick events are not dispatched here
            } else if (connection_event != null) {
                // A connection event without an error yields null and is logged as unexpected.
                connection_event.error?.let {
                    ConnectionError(
                        service = it.service,
                        type = it.type.name,
                        message = it.message,
                        details = it.details
                    )
                }.also {
                    if (it == null) {
                        logUnexpectedMessage(connection_event, "ConnectionEvent")
                    } else {
                        connectionEvents.emit(it)
                    }
                }
            } else if (subscription_event != null) {
                // A missing result becomes an empty list and a Subscription is still emitted;
                // states lacking bid_ask or tick_time are dropped with a warning.
                subscription_event.symbols_initial_state_result?.symbols_initial_state.orEmpty().mapNotNull { isk ->
                    with(isk) {
                        bid_ask?.let {
                            InitialSymbolState(
                                symbol,
                                BidAsk(it.bid, it.ask),
                                tick_time?.toEpochMilli()?.let { Instant.ofEpochMilli(it) }
                                    ?: run {
                                        Timber.w("Invalid SymbolsInitialState " + isk.symbol + " tick_time " + isk.tick_time)
                                        return@mapNotNull null
                                    },
                                daily_high,
                                daily_low,
                                today_open
                            )
                        } ?: run {
                            Timber.w("Invalid SymbolsInitialState ${isk.symbol} bid_ask")
                            return@mapNotNull null
                        }
                    }
                }.also { subscriptionEvents.emit(Subscription(it)) }
            } else if (webtrader_event != null) {
                webtrader_event.let {
                    // MIME Base64 decoding tolerates line breaks; a decode failure yields null, so
                    // the raw payload is logged instead.
                    runCatching {
                        WebTraderEvent(
                            Base64.getMimeDecoder().decode(it)
                                ?: throw IllegalArgumentException("Invalid Base64 $it")
                        )
                    }.onFailure { Timber.d(it) }.getOrNull()
                }.also {
                    if (it == null) {
                        logUnexpectedMessage(WebTraderPusherEvent(webtrader_event), "WebTraderEvent")
                    } else {
                        webTraderEvents.emit(it)
                    }
                }

            }
        }
        if (loggingEnabled) {
            // Stores the event's text as the response of an Instabug network log entry dated with
            // the current epoch milliseconds.
            with(NetworkLog()) {
                url = "https://proto"
                method = "TRACE"
                date = System.currentTimeMillis().toString()
                request = ""
                response = event.toString()
                responseCode =
                    100
                insert()
            }
        }
    }

    /**
     * Shared by all instances, so the batch adapter is obtained once.
     */
    private companion object {
        fun logUnexpectedMessage(event: Any?, type: String) =
            Timber.log(5, "Unexpected $type ws message", mapOf("event" to event))
        val pusherEventBatchAdapter = gson.getAdapter(PusherEventBatch::class.java)
    }
}
