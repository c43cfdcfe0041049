/*
 * Keeps one WebSocket to host:port alive while callers want server events, sending login
 * credentials after each connect and turning incoming text into pop-up events. connect() sets the
 * listening flag, registers for connectivity changes and builds a socket with socketAdapter
 * attached; connectToSocket then calls d() and sendAuthData in that order. Incoming text flows
 * from socketAdapter.onTextMessage through notifyNewData to every event listener, and the last
 * event is kept for late subscribers. Reconnects start from onDisconnected or from a
 * network-restored callback queued on reconnectExecutor, and both depend on isListenServerEvents,
 * which disconnect() clears.
 */
package com.garlador.sdk.old_sdk.domain.server

import com.google.gson.Gson
import com.neovisionaries.ws.client.ThreadType
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketState
import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.old_sdk.data.socketAuth.GsonSocketConnectionCredentialsInfo
import com.garlador.sdk.old_sdk.data.socketAuth.GsonSocketConnectionInfo
import com.garlador.sdk.old_sdk.domain.connection.NetworkManager
import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp
import com.garlador.sdk.old_sdk.domain.model.popUp.gson.GsonEventPopUp
import com.garlador.sdk.old_sdk.domain.model.popUp.safe.SafeEventPopUp
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class NvWebSocketServer(
    private val host: String,
    private val port: Int,
    private val loginInfoRepository: ILoginInfoRepository
) : ISocketServer, NetworkManager.ConnectivityReceiverListener {
    /**
     * Set by connect() and cleared by disconnect(); onConnectionChange and onDisconnected
     * reconnect only while it is true.
     */
    private var isListenServerEvents = false

    /**
     * Copy-on-write, so notifyNewData loops over a snapshot that adds or removes during delivery
     * do not disturb, and adding the same listener twice keeps one entry.
     */
    private val eventListeners = CopyOnWriteArraySet<ISocketServer.OnSocketEventListener>()
    private val logEventListeners = mutableSetOf<ISocketServerLogEventListener>()
    /**
     * Last event delivered by notifyNewData; addEventListener replays it to each new listener, and
     * disconnect() does not reset it.
     */
    private var latestEventPopUp: IEventPopUp? = null

    /**
     * Replaced on each connect and reconnect and nulled by disconnect(); the !! uses in
     * connectToSocket, sendAuthData and onDisconnected throw if it is null then.
     */
    private var webSocket: WebSocket? = null
    private var isLogEnabled = false

    // Reconnects run one at a time; the idle thread ends after 60 seconds.
    private val reconnectExecutor =
        ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>())

    /**
     * sendAuthData runs only after d() returns normally; if d() throws, no credentials are sent
     * and the exception reaches connect or reconnectToWebSocket, which catch it.
     */
    private fun connectToSocket() {
        logEvent("SDK: connecting..")
        webSocket!!.d()
        logEvent("SDK: connected")
        sendAuthData()
    }

    /**
     * Appends a newline before fan-out, so "SDK: connected" reaches each log listener as "SDK:
     * connected\n"; with no log listeners the text is dropped.
     */
    private fun logEvent(event: String) {
        val newEvent = "$event\n"
        for (logEventListeners in logEventListeners) {
            logEventListeners.onEmittedEvent(newEvent)
        }
    }

    private fun notifyNewData(data: String) {
        // Blank text such as "  " is ignored; other text is parsed as GsonEventPopUp and wrapped
        // in SafeEventPopUp.
        if (data.isBlank()) {
            return
        }
        val eventPopUp: SafeEventPopUp = try {
            decoder.fromJson(data, GsonEventPopUp::class.java)
                .let { SafeEventPopUp(it) }
        } catch (e: Exception) {
            if (isLogEnabled) {
                e.printStackTrace()
            }
            // A parse failure is rethrown, so neither latestEventPopUp nor any listener sees the
            // bad message, and the exception leaves onTextMessage.
            throw e
        }
        // Stored before the loop so a listener added mid-delivery, which the snapshot misses,
        // still gets this event from addEventListener's replay.
        this.latestEventPopUp = eventPopUp
        for (listener in eventListeners) {
            listener.onEventReceived(eventPopUp)
        }
    }

    /**
     * Reads login metadata on every call, so a reconnect after the login changes sends the current
     * token, member id and subscribed id.
     */
    private fun sendAuthData() {
        logEvent("SDK: sending authData..")
        val currentLoginMetadata: ILoginMetadata = loginInfoRepository.current()
        val gsonSocketConnectionCredentialsInfo = GsonSocketConnectionCredentialsInfo(
            currentLoginMetadata.getPopupToken(),
            currentLoginMetadata.getMemberId(),
            currentLoginMetadata.getSubscribedId()
        )
        // The payload pairs the fixed action "connect" with the credentials and is serialized by
        // the shared decoder.
        val gsonSocketConnectionInfo =
            GsonSocketConnectionInfo("connect", gsonSocketConnectionCredentialsInfo)
        val data = decoder.toJson(gsonSocketConnectionInfo, GsonSocketConnectionInfo::class.java)
        webSocket!!.k(data)
        logEvent("SDK: authData send")
    }

    override fun addEventListener(listener: ISocketServer.OnSocketEventListener) {
        eventListeners.add(listener)
        // Replay runs synchronously on the caller's thread and only once an event has arrived;
        // re-adding an existing listener still replays.
        latestEventPopUp?.let { listener.onEventReceived(it) }

        if (isLogEnabled) {
            listener.toString()
        }
    }

    override fun addLogEventListener(listener: ISocketServerLogEventListener) {
        logEventListeners.add(listener)
    }

    override fun connect() {
        isListenServerEvents = true
        // Both are set before the early return, so calling connect() on an open socket still
        // re-enables reconnection.
        NetworkManager.addConnectivityListener(this)

        // When the socket answers true for WebSocketState.OPEN nothing is rebuilt; a null socket
        // compares as null and falls through.
        if (webSocket?.h(WebSocketState.OPEN) == true) {
            return
        }

        // Any exception from building or opening the socket is caught below and not rethrown, and
        // isListenServerEvents stays true.
        try {
            webSocket = WebSocketFactory()
                .a(URI.create("$host:$port"), 40000)

            webSocket?.apply {
                a(socketAdapter)
                l(10000)
            }
            connectToSocket()

        } catch (e: Exception) {
            if (isLogEnabled) {
                e.message
            }
        }
    }

    /**
     * The flag is cleared before the socket call, so an onDisconnected callback arriving
     * afterwards sees false and its && stops before webSocket!!.
     */
    override fun disconnect() {
        NetworkManager.removeConnectivityListener(this)
        isListenServerEvents = false
        webSocket?.e()
        webSocket = null
    }

    override fun onConnectionChange(isConnected: Boolean) {
        // A null socket makes the comparison null == false, which is false, so nothing is
        // scheduled until connect() has built a socket.
        if (isConnected && isListenServerEvents) {
            if (webSocket?.h(WebSocketState.OPEN) == false) {
                // Queued rather than run inline so the connectivity callback returns at once;
                // reconnectToWebSocket re-checks state because a queued task may run after an
                // earlier one succeeded.
                reconnectExecutor
                    .execute { reconnectToWebSocket() }
            }
        }
    }

    override fun removeEventListener(listener: ISocketServer.OnSocketEventListener) {
        eventListeners.remove(listener)
        if (isLogEnabled) {
            listener.toString()
        }
    }

    override fun removeLogEventListener(listener: ISocketServerLogEventListener) {
        logEventListeners.remove(listener)
    }

    private fun reconnectToWebSocket() {
        // Proceeds only when the socket exists and answers false for WebSocketState.OPEN: null
        // gives null != false and true gives true != false, both returning early.
        if (webSocket?.h(WebSocketState.OPEN) != false) {
            return
        }
        try {
            webSocket = if (webSocket != null) {
                // Unlike the factory branch, a() and l() are not called on the socket returned by
                // i().
                webSocket?.i()
            } else {
                WebSocketFactory()
                    .a(URI.create("$host:$port"), 40000)
                    .apply {
                        a(socketAdapter)
                        l(10000)
                    }
            }
            connectToSocket()
        } catch (e: Exception) {
            if (isLogEnabled) {
                e.message
            }
        }
    }

    /**
     * Passed to a() on each factory-built socket; only the connect, connect-error, disconnect,
     * text and pong callbacks act, and the remaining overrides are empty.
     */
    private val socketAdapter = object : WebSocketAdapter() {
        override fun onConnected(websocket: WebSocket?, headers: Map<String, List<String>>?) {
            logEvent("SDK: connected to ${websocket?.g()}")
            if (isLogEnabled) {
                websocket?.g().toString()
            }
        }

        override fun onConnectError(websocket: WebSocket?, exception: WebSocketException?) {
            logEvent("SDK: onConnectError - " + exception?.message)
            if (isLogEnabled) {
                exception?.message
            }
        }

        override fun onDisconnected(
            websocket: WebSocket?,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean
        ) {
            logEvent("SDK: onDisconnected - " + websocket?.g())
            if (isLogEnabled) {
                websocket?.g().toString()
            }
            // Reconnect and re-authenticate while server events are still wanted
            if (isListenServerEvents && !webSocket!!.h(WebSocketState.OPEN)) {
                // Same d()-then-sendAuthData order as connectToSocket, without its log lines; any
                // failure, including NullPointerException from the !! calls, is swallowed.
                try {
                    webSocket = webSocket!!.i()
                    webSocket!!.d()
                    sendAuthData()
                } catch (ex: Exception) {
                    if (isLogEnabled) {
                        ex.message
                    }
                }
            }
        }

        // Null text is skipped; non-null text, blank included, is logged before notifyNewData
        // filters blanks.
        override fun onTextMessage(websocket: WebSocket?, text: String?) {
            logEvent("SDK: onTextMessage - $text")
            if (isLogEnabled) {
                text
            }
            text?.let { notifyNewData(it) }
        }

        override fun onPongFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
            // The !! throws on a null frame before any log listener is called.
            logEvent("Server: onPongFrame - ${frame!!}")
            if (isLogEnabled) {
                frame.toString()
            }
        }

        override fun handleCallbackError(websocket: WebSocket?, cause: Throwable?) {

        }

        override fun onBinaryFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        }

        override fun onBinaryMessage(websocket: WebSocket?, binary: ByteArray?) {
        }

        override fun onCloseFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        }

        override fun onContinuationFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        }

        override fun onError(websocket: WebSocket?, cause: WebSocketException?) {
        }

        override fun onFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        }

        override fun onFrameError(websocket: WebSocket?, cause: WebSocketException?, frame: WebSocketFrame?) {
        }

        override fun onFrameSent(websocket: WebSocket?, frame: WebSocketFrame?) {
        }

        override fun onFrameUnsent(websocket: WebSocket?, frame: WebSocketFrame?) {
        }

        override fun onMessageDecompressionError(
            websocket: WebSocket?,
            cause: WebSocketException?,
            compressed: ByteArray?
        ) {
        }

        override fun onMessageError(
            websocket: WebSocket?,
            cause: WebSocketException?,
            frames: List<WebSocketFrame?>?
        ) {
        }

        override fun onPingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {

        }

        override fun onSendError(websocket: WebSocket?, cause: WebSocketException?, frame: WebSocketFrame?) {
        }


        override fun onSendingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        }

        override fun onSendingHandshake(websocket: WebSocket?, requestLine: String?, headers: MutableList<Array<String>>?) {
        }

        override fun onStateChanged(websocket: WebSocket?, newState: WebSocketState?) {
        }

        override fun onTextFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        }

        override fun onTextMessage(websocket: WebSocket?, data: ByteArray?) {
        }

        override fun onTextMessageError(websocket: WebSocket?, cause: WebSocketException?, data: ByteArray?) {
        }

        override fun onThreadCreated(websocket: WebSocket?, threadType: ThreadType?, thread: Thread?) {
        }

        override fun onThreadStarted(websocket: WebSocket?, threadType: ThreadType?, thread: Thread?) {
        }

        override fun onThreadStopping( websocket: WebSocket?, threadType: ThreadType?, thread: Thread?) {
        }

        override fun onUnexpectedError(websocket: WebSocket?, cause: WebSocketException?) {
        }
    }

    companion object {
        /**
         * One Gson instance shared by all NvWebSocketServer objects for parsing events and
         * serializing credentials.
         */
        val decoder: Gson = Gson()
    }
}
