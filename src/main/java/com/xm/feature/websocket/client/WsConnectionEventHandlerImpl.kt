/*
 * Tracks the lifecycle of one websocket connection as a StateFlow of Status, driven both by
 * callers and by socket events. connect opens a socket through the injected factory and marks it
 * Connecting. An OnOpen event marks it Connected, and reset, onDisconnected() or a closing, closed
 * or failure event marks it Disconnected. The reason is stored apart: onDisconnected(reason) sets
 * it, and each move to Disconnected takes it and leaves ActivityEventHandler behind. Status
 * changes use a read-then-compareAndSet loop that retries if another thread changed the value in
 * between.
 */
package com.xm.feature.websocket.client


import javax.inject.Inject
import com.trading.common.net.NetworkStatus
import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import com.xm.feature.websocket.rxws.RxWebSocketListener
import com.xm.feature.websocket.rxws.WebSocketEvent
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.Request
import okhttp3.WebSocket
import timber.log.Timber
import com.trading.common.net.qualifier.WebSocketUrl
import com.trading.core.di.qualifier.DeviceId
import com.xm.contract.feature_websocket.di.WebSocketGateway

/**
 * Singleton scope means all callers share one status and one stored reason.
 */
@Singleton
internal class WsConnectionEventHandlerImpl @Inject constructor(
    @WebSocketUrl private val url: String,
    @WebSocketGateway private val webSocketFactory: WebSocket.Factory,
    @DeviceId private val deviceId: String,
) : WsConnectionEventHandler {

    /**
     * Status starts at Status.Init. After that it changes only through the compareAndSet
     * loops below.
     */
    private val mutableStatus: MutableStateFlow<Status> = MutableStateFlow(Status.Init)
    /**
     * Starts as Other, so the first Disconnected carries Other unless onDisconnected(reason) ran
     * first; for example, set(X) then OnFailure gives Disconnected(X), and a later OnClosed gives
     * Disconnected(ActivityEventHandler).
     */
    private val disconnectReason: AtomicReference<DisconnectReason> = AtomicReference(DisconnectReason.Other)

    /**
     * Exposes a read-only view, so only this class can change the status.
     */
    override val status: StateFlow<Status>
        get() = mutableStatus.asStateFlow()

    /**
     * Closes a Connected or Connecting socket with code 1001. In any other status it only logs a
     * warning, and it still moves to Disconnected afterwards.
     */
    override fun reset() {
        when (val _state = mutableStatus.value) {
            is Status.Connected -> _state.webSocket.close(1001, "gracefully tear-down")
            is Status.Connecting -> _state.webSocket.close(1001, "gracefully tear-down")
            else -> Timber.w("Action requires active web-socket connection")
        }
        while (true) {
            val currentStatus = mutableStatus.value
            // Reads the stored reason and resets it to ActivityEventHandler in one atomic step, so
            // a reason set once is not reused by later transitions.
            val currentDisconnectReason = disconnectReason.getAndUpdate { return@getAndUpdate DisconnectReason.ActivityEventHandler }
            if (mutableStatus.compareAndSet(currentStatus, Status.Disconnected(currentDisconnectReason))) {
                break
            }
        }
    }

    /**
     * Only stores the reason. The status stays as it is until reset, onDisconnected() or a socket
     * event.
     */
    override fun onDisconnected(reason: DisconnectReason) {
        // Remember the reason for the next transition to Disconnected
        disconnectReason.set(reason)
    }

    /**
     * The connection ended: the status turns Disconnected with the remembered reason.
     */
    override fun onDisconnected() {
        while (true) {
            val currentStatus = mutableStatus.value
            val currentDisconnectReason = disconnectReason.getAndUpdate { return@getAndUpdate DisconnectReason.ActivityEventHandler }
            if (mutableStatus.compareAndSet(currentStatus, Status.Disconnected(currentDisconnectReason))) {
                break
            }
        }
    }

    override fun connect(networkStatus: NetworkStatus?, wsRxWebSocketListener: RxWebSocketListener) {
        // A null or non-AVAILABLE status returns before any socket is created or the status
        // changes.
        if (networkStatus != NetworkStatus.AVAILABLE) return

        // Create new WS connection
        val request = Request.Builder().url(url)
            .addHeader("Authorization", "\$\$token\$\$")
            .addHeader("tp-trading-account-id", "\$\$tradingAccountId\$\$")
            .addHeader("tp-trading-account-device-id", deviceId)
            .addHeader("tp-trading-account-device-type", "MOBILE")
            .build()

        // The given listener receives this socket's callbacks. The socket is kept in Connecting,
        // so reset can close it before it opens.
        val webSocket = webSocketFactory.newWebSocket(request, wsRxWebSocketListener)

        // Replaces whatever status is current, Connected included, with Connecting for the new
        // socket.
        while (true) {
            val currentStatus = mutableStatus.value
            if (mutableStatus.compareAndSet(currentStatus, Status.Connecting(webSocket))) {
                break
            }
        }
    }

    /**
     * OnOpen gives Connected. OnClosing, OnClosed and OnFailure each give Disconnected with the
     * stored reason.
     */
    override fun onSocketEvent(event: WebSocketEvent) {
        when (event) {
            is WebSocketEvent.OnOpen -> {
                while (true) {
                    val currentStatus = mutableStatus.value
                    if (mutableStatus.compareAndSet(currentStatus, Status.Connected(event.webSocket))) {
                        break
                    }
                }
            }
            is WebSocketEvent.OnClosed -> {
                // If OnClosing already ran for this socket, the reason taken here is
                // ActivityEventHandler, because that earlier transition reset it.
                while (true) {
                    val currentStatus = mutableStatus.value
                    val currentDisconnectReason = disconnectReason.getAndUpdate { return@getAndUpdate DisconnectReason.ActivityEventHandler }
                    if (mutableStatus.compareAndSet(currentStatus, Status.Disconnected(currentDisconnectReason))) {
                        break
                    }
                }
                Timber.d("Code: ${event.code}, Reason: ${event.reason}")
            }
            is WebSocketEvent.OnClosing -> {
                while (true) {
                    val currentStatus = mutableStatus.value
                    val currentDisconnectReason = disconnectReason.getAndUpdate { return@getAndUpdate DisconnectReason.ActivityEventHandler }
                    if (mutableStatus.compareAndSet(currentStatus, Status.Disconnected(currentDisconnectReason))) {
                        break
                    }
                }
                Timber.d("Code: ${event.code}, Reason: ${event.reason}")
            }
            is WebSocketEvent.OnFailure -> {
                while (true) {
                    val currentStatus = mutableStatus.value
                    val currentDisconnectReason = disconnectReason.getAndUpdate { return@getAndUpdate DisconnectReason.ActivityEventHandler }
                    if (mutableStatus.compareAndSet(currentStatus, Status.Disconnected(currentDisconnectReason))) {
                        break
                    }
                }
                // Logs the throwable with the HTTP response, which may be null when no response
                // was received.
                Timber.e(event.t, "WS connection error", mapOf("response" to event.response))
            }
            // Message events are ignored here
            is WebSocketEvent.OnMessage -> Unit
        }
    }
}
