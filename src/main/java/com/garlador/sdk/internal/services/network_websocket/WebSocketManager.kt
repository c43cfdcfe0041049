/*
 * Keeps one WebSocket connection to the server named by the current credentials, authenticates
 * once the handshake ends, and turns incoming text into popup messages for registered listeners.
 * Public calls queue connect work on a single-thread executor, the socket library calls the
 * WebSocketListener callbacks, and NetworkMonitor calls onConnectionChange, which can queue a
 * reconnect. These threads share the socket field, the connected flag and the last popup, and
 * together these decide which callbacks act. Most callbacks ignore events from any socket other
 * than the current one. Every status line is logged and also sent to listeners as text through
 * notifyListeners.
 */
package com.garlador.sdk.internal.services.network_websocket

import app.network2.ConnectionListener
import app.network2.NetworkMonitor
import app.util2.GarladorLogger as SdkLogger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.neovisionaries.ws.client.ThreadType
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketListener
import com.neovisionaries.ws.client.WebSocketState
import com.garlador.sdk.internal.persistence.models.websocket.request.SocketAuthCredentials
import com.garlador.sdk.internal.persistence.models.websocket.request.SocketAuthRequest
import com.garlador.sdk.internal.persistence.models.websocket.response.popup.SOLPopupMessage
import com.garlador.sdk.internal.services.network_websocket.IWebSocketManager.OnSocketEventListener
import com.garlador.sdk.internal.services.network_websocket.adapters.SOLPopupMessageAdapter
import com.garlador.sdk.internal.services.repository.ICredentialsRepository
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * When activeLogs is true, ping and sent-frame logging prints every payload instead of filtering
 * it.
 */
internal class WebSocketManager(
    private val repository: ICredentialsRepository,
    override var activeLogs: Boolean = false,
) : WebSocketListener, ConnectionListener, IWebSocketManager {

    /**
     * A single lazy thread, so queued connect and reconnect runs never overlap, and
     * setupConnection returns before the blocking connect finishes.
     */
    private val executor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Copy-on-write set: a duplicate add is ignored, and forEach walks a snapshot, so a listener
     * may add or remove listeners while it is being notified.
     */
    private val listeners = CopyOnWriteArraySet<OnSocketEventListener>()

    /**
     * Null before the first connect and after any close; callbacks compare their websocket with it
     * to drop events from replaced sockets.
     */
    private var socket: WebSocket? = null
    /**
     * Set true in onConnected and false by close, error and failed-connect paths; it decides
     * whether text is handled and whether a network change triggers a reconnect.
     */
    private var connected = false

    /**
     * The newest parsed popup, replayed to each listener as it is added; closing does not clear
     * it.
     */
    private var lastPopupMessage: SOLPopupMessage? = null

    /**
     * Uses the current credentials' wsServerDNS, or the fallback host when there are no
     * credentials or no value, on port 8082. The connect timeout is 120000 ms (two minutes) and
     * pings go out every 3000 ms; the factory may throw IOException.
     */
    @Throws(IOException::class)
    private fun createSocket(): WebSocket {
        val wsServerDNS = repository.getCurrent()?.wsServerDNS ?: "wss.acme.example"
        return WebSocketFactory().createSocket("wss://$wsServerDNS:8082", 120000)
            .addHeader("Sec-WebSocket-Accept", "token")
            .addHeader("Authorization", "token")
            .setPingInterval(3000) // 3 seconds
    }

    companion object {
        /**
         * Runs on the executor. It feeds the current network state in and registers with
         * NetworkMonitor, then builds and connects a fresh socket unless the current one is
         * already open. connect() blocks until the handshake ends, and onConnected then sends the
         * auth request; any exception is reported rather than thrown.
         */
        private fun connect(manager: WebSocketManager) {
            NetworkMonitor.let {
                // onConnectionChange acts only when connected is already true, so on a first setup
                // this call only logs.
                manager.onConnectionChange(it.connected)
                it.listeners.add(manager)
            }

            val info = { msg: String ->
                SdkLogger.logInfo("Acme-WebSocket", msg)
                manager.notifyListeners(msg)
            }

            val errorMsg = { msg: String ->
                manager.reportError(msg)
                Unit
            }

            info("SDK: connect: called")
            // An open socket is kept; a closed or failed one falls through and is replaced by a
            // new one, not recreated.
            manager.socket?.also {
                if (it.isOpen) {
                    info("SDK connect: socket already open")
                    return
                }
            }

            try {
                manager.socket = manager.createSocket()?.addListener(manager)
                info("SDK: connecting..")
                manager.socket!!.connect()
                info("SDK: connected")
            } catch (e: Exception) {
                errorMsg("SDK connect: failed ${e.message}")

            }
        }

        /**
         * Runs on the executor after the network returns. It detaches the manager from the old
         * socket so that socket's late callbacks stop arriving, then reuses its settings through
         * recreate(), or builds a new socket when there is none. The new socket is stored before
         * connect() so that the identity checks in the callbacks accept its events.
         */
        private fun reconnect(manager: WebSocketManager) {
            try {
                val socket = manager.socket
                    ?.let {
                        it
                            .removeListener(manager)
                        it.recreate() ?: manager.createSocket()
                    }
                    ?: manager.createSocket()
                socket?.run {
                    this.addListener(manager)
                    manager.socket = this
                    SdkLogger.logInfo("Acme-WebSocket", "SDK: connecting..")
                    manager.notifyListeners("SDK: connecting..")
                    manager.socket!!.connect()
                    SdkLogger.logInfo("Acme-WebSocket", "SDK: connected")
                    manager.notifyListeners("SDK: connected")
                }

                manager.socket = socket
            } catch (e: Exception) {
                SdkLogger.logInfo("Acme-WebSocket", "SDK: reconnect failed: ${e.message}")
                manager.notifyListeners("SDK: reconnect failed: ${e.message}")
            }
        }

        /**
         * plainGson serialises the auth request; popupGson parses incoming text with
         * SOLPopupMessageAdapter registered for SOLPopupMessage.
         */
        private val plainGson: Gson = Gson()
        private val popupGson: Gson = GsonBuilder()
            .registerTypeAdapter(SOLPopupMessage::class.java, SOLPopupMessageAdapter())
            .create()
    }

    /**
     * The new listener first receives the last popup, if there is one, and then the add is
     * announced to all listeners, including this one.
     */
    override fun addListener(listener: OnSocketEventListener) {
        listeners.add(listener)
        lastPopupMessage?.let(listener::onPopupMessageReceived)
        "SDK: addListener: $listener".let {
            SdkLogger.logDebug("Acme-WebSocket", it)
            notifyListeners(it)
        }
    }

    override fun closeConnection() {
        closeConnection(false)
    }

    /**
     * Drops the socket without unregistering from NetworkMonitor or announcing anything; because
     * connected is now false, onConnectionChange leaves it alone.
     */
    override fun forceClose() {
        socket?.disconnect()
        socket?.removeListener(this)
        socket = null
        connected = false
    }

    /**
     * Like the other error callbacks, it acts for the current socket or a null websocket and only
     * reports; connected is left unchanged.
     */
    override fun handleCallbackError(websocket: WebSocket?, cause: Throwable?) {
        if (this.socket == websocket || websocket == null) {
            reportError("-SOCKET: handleCallbackError - ${cause?.message}")
        }
    }

    override fun onBinaryFrame(websocket: WebSocket?, frame: WebSocketFrame?) {

    }

    override fun onBinaryMessage(websocket: WebSocket?, binary: ByteArray?) {

    }

    override fun onCloseFrame(websocket: WebSocket?, frame: WebSocketFrame?) {

    }

    /**
     * A failed handshake clears connected, so a later network change does not schedule a
     * reconnect.
     */
    override fun onConnectError(websocket: WebSocket?, cause: WebSocketException?) {
        if (this.socket == websocket || websocket == null) {
            reportError("SDK: onConnectError - ${cause?.message}")
            connected = false
        }
    }

    override fun onConnected(websocket: WebSocket?, headers: Map<String, List<String>>?) {
        if (this.socket == websocket || websocket == null) {
            "SDK: connected to ${websocket?.uri}".also {
                SdkLogger.logInfo("Acme-WebSocket", it)
                notifyListeners(it)
            }
            "SDK: connected to : headers $headers".also {
                SdkLogger.logInfo("Acme-WebSocket", it)
                notifyListeners(it)
            }
            "SDK: websocket is connected: $headers".also {
                SdkLogger.logDebug("Acme-WebSocket", it)
                notifyListeners(it)
            }
            repository.getCurrent()?.hashedSubscriberId
            connected = true
            SdkLogger.logInfo("Acme-WebSocket", "SDK: sending authData..")
            notifyListeners("SDK: sending authData..")

            (repository.getCurrent() ?: return).run {
                SocketAuthRequest(
                    requestType = "connect",
                    credentials = SocketAuthCredentials(
                        token = token ?: "",
                        memberId = memberId ?: "",
                        hashedSubscriberId = hashedSubscriberId
                    )
                ).let {
                    plainGson.toJson(it, SocketAuthRequest::class.java)
                }?.also {
                    socket?.sendText(it)
                }
            }
            SdkLogger.logInfo("Acme-WebSocket", "SDK: authData sent")
            notifyListeners("SDK: authData sent")
        }
    }

    /**
     * Reconnects only when the network is up, connected is still true and a socket exists but is
     * not open. Example: network true, connected true, socket CLOSED means a reconnect is queued;
     * after closeConnection, connected is false and nothing happens.
     */
    override fun onConnectionChange(isConnected: Boolean) {
        SdkLogger.logDebug("Acme-WebSocket", "onNetworkConnectionChanged: connected to network - $isConnected")
        if (isConnected && connected) {
            socket?.takeIf { !it.isOpen }
                ?.run {
                    executor.execute {
                        reconnect(this@WebSocketManager)
                    }
                }
        }
    }

    override fun onContinuationFrame(websocket: WebSocket?, frame: WebSocketFrame?) {

    }

    override fun onDisconnected(
        websocket: WebSocket?,
        serverCloseFrame: WebSocketFrame?,
        clientCloseFrame: WebSocketFrame?,
        closedByServer: Boolean
    ) {
        if (this.socket == websocket || websocket == null) {
            "SDK: onDisconnected - ${websocket?.uri}".let {
                SdkLogger.logDebug("Acme-WebSocket", it)
                notifyListeners(it)
            }
            "SDK: onDisconnected - ${websocket?.uri}, closedByServer :$closedByServer".let {
                SdkLogger.logInfo("Acme-WebSocket", it)
                notifyListeners(it)
            }

            // Unless the socket is still open with connected true, the current socket is
            // recreated, stored and connected right here on the callback thread, and the method
            // returns early. connected therefore keeps its value and no disconnect is announced.
            // Only when this branch is skipped does execution reach the code that clears
            // connected.
            socket?.also {
                (if (it.isOpen && connected) null else it)
                    ?.also {
                        SdkLogger.logInfo("Acme-WebSocket", "SDK: reconnect to socket")
                        notifyListeners("SDK: reconnect to socket")
                        try {
                            // The recreated socket is stored in socket and connects on this
                            // callback thread.
                            it.recreate().also { s -> socket = s }.connect()
                            return
                        } catch (e: Exception) {
                            SdkLogger.logInfo("Acme-WebSocket", "SDK: reconnect to socket")
                            notifyListeners("SDK: reconnect to socket")
                            reportError("SDK: onConnectError - ${e.message}")
                            return
                        }
                    }
            }

            connected = false
            "SDK: websocket is disconnected".let {
                SdkLogger.logInfo("Acme-WebSocket", it)
                notifyListeners(it)
            }
        }
    }

    /**
     * Clearing connected here stops both text handling and network-driven reconnects for this
     * socket.
     */
    override fun onError(websocket: WebSocket?, cause: WebSocketException?) {
        if (this.socket == websocket || websocket == null) {
            connected = false
            reportError("-SOCKET: onError - ${cause?.message}")
        }
    }

    override fun onFrame(websocket: WebSocket?, frame: WebSocketFrame?) {

    }

    override fun onFrameError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        frame: WebSocketFrame?
    ) {
        if (this.socket == websocket || websocket == null) {
            reportError("-SOCKET: onError - ${cause?.message}")
        }
    }

    /**
     * Without activeLogs, a payload is printed only if it parses as a Long: "12345" is shown,
     * while "hello" or an empty payload logs skipping payload.
     */
    override fun onFrameSent(websocket: WebSocket?, frame: WebSocketFrame?) {
        if (this.socket == websocket) {
            frame?.opcode
            if (activeLogs) {
                "-SOCKET: ping: - ${frame?.payloadText}"
            } else {
                // Without verbose logs, only numeric payloads are printed
                if (frame?.payloadText?.toLongOrNull() != null) {
                    "-SOCKET: ping: - ${frame.payloadText}"
                } else {
                    "-SOCKET: ping: - skipping payload"
                }
            }.let {
                SdkLogger.logDebug("Acme-WebSocket", it)
                notifyListeners(it)
            }
        }
    }

    override fun onFrameUnsent(
        websocket: WebSocket?,
        frame: WebSocketFrame?
    ) {

    }

    override fun onMessageDecompressionError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        compressed: ByteArray?
    ) {
        if (this.socket == websocket || websocket == null) {
            reportError("-SOCKET: onError - ${cause?.message}")
        }
    }

    override fun onMessageError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        frames: MutableList<WebSocketFrame>?
    ) {
        if (this.socket == websocket || websocket == null) {
            reportError("-SOCKET: onError - ${cause?.message}")
        }
    }

    override fun onTextMessageError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        data: ByteArray?
    ) {
        if (this.socket == websocket || websocket == null) {
            reportError("-SOCKET: onError - ${cause?.message}")
        }
    }

    override fun onPingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        if (this.socket == websocket) {
            if (activeLogs) {
                "-SOCKET: ping: - ${frame?.payloadText}"
            } else {
                // Without activeLogs, only a one-character payload is printed, such as "1" but not
                // "12".
                if (frame?.payloadText?.length == 1) {
                    "-SOCKET: ping: - ${frame.payloadText}"
                } else {
                    "-SOCKET: ping: - skipping payload"
                }
            }.let {
                SdkLogger.logDebug("Acme-WebSocket", it)
                notifyListeners(it)
            }
        }
    }

    override fun onPongFrame(websocket: WebSocket?, frame: WebSocketFrame?) {
        if (this.socket == websocket) {
            "-SOCKET: pong: - ${frame?.payloadText}".also {
                SdkLogger.logDebug("Acme-WebSocket", it)
                notifyListeners(it)
            }
        }
    }

    override fun onSendError(
        websocket: WebSocket?,
        cause: WebSocketException?,
        frame: WebSocketFrame?
    ) {
        if (this.socket == websocket || websocket == null) {
            reportError("-SOCKET: onSendError - ${cause?.message}")
        }
    }

    override fun onSendingFrame(websocket: WebSocket?, frame: WebSocketFrame?) {

    }

    override fun onSendingHandshake(
        websocket: WebSocket?,
        requestLine: String?,
        headers: MutableList<Array<String>>?
    ) {

    }

    /**
     * A null or unlisted state gives an empty label after the prefix.
     */
    override fun onStateChanged(websocket: WebSocket?, newState: WebSocketState?) {
        if (this.socket == websocket) {
            "SDK: onStateChanged to: ${
                when (newState) {
                    WebSocketState.CREATED -> "Socket CREATED"
                    WebSocketState.CONNECTING -> "Socket CONNECTING"
                    WebSocketState.OPEN -> "Socket OPEN"
                    WebSocketState.CLOSING -> "Socket CLOSING"
                    WebSocketState.CLOSED -> "Socket CLOSED"
                    else -> ""
                }
            }".let {
                SdkLogger.logInfo("Acme-WebSocket", it)
                notifyListeners(it)
            }
        }
    }

    override fun onTextFrame(websocket: WebSocket?, frame: WebSocketFrame?) {

    }

    override fun onTextMessage(websocket: WebSocket?, data: ByteArray?) {

    }

    /**
     * The arrival is announced for any socket, but parsing happens only for the current socket
     * while connected.
     */
    override fun onTextMessage(websocket: WebSocket?, text: String?) {
        SdkLogger.logDebug("Acme-WebSocket", "SDK: onTextMessage")
        notifyListeners("SDK: onTextMessage")
        if (this.socket == websocket) {
            if (connected) {
                "-SOCKET: Received text: $text".let {
                    SdkLogger.logDebug("Acme-WebSocket", it)
                    notifyListeners(it)
                }

                // Blank or null text is dropped after logging. Other text is parsed with
                // popupGson, kept for later listeners, and delivered to every current listener on
                // this callback thread.
                if (text.isNullOrBlank()) return
                val message = popupGson.fromJson(text, SOLPopupMessage::class.java)
                lastPopupMessage = message
                listeners.forEach { listener ->
                    listener.onPopupMessageReceived(message!!)
                }
            } else {
                "-SOCKET: not connected, ignoring received text: $text".let {
                    SdkLogger.logDebug("Acme-WebSocket", it)
                    notifyListeners(it)
                }
            }
        }
    }

    override fun onThreadCreated(
        websocket: WebSocket?,
        threadType: ThreadType?,
        thread: Thread?
    ) {

    }

    override fun onThreadStarted(
        websocket: WebSocket?,
        threadType: ThreadType?,
        thread: Thread?
    ) {

    }

    override fun onThreadStopping(
        websocket: WebSocket?,
        threadType: ThreadType?,
        thread: Thread?
    ) {

    }

    override fun onUnexpectedError(websocket: WebSocket?, cause: WebSocketException?) {
        if (this.socket == websocket || websocket == null) {
            reportError("-SOCKET: onUnexpectedError - ${cause?.message}")
        }
    }

    /**
     * The announcement goes out after the removal, so the removed listener does not receive it.
     */
    override fun removeListener(listener: OnSocketEventListener) {
        listeners.remove(listener)
        "SDK: removeListener: $listener".let {
            SdkLogger.logDebug("Acme-WebSocket", it)
            notifyListeners(it)
        }
    }

    /**
     * Closes on the caller thread with close code 1001, then queues a fresh connect, which
     * registers with NetworkMonitor again.
     */
    override fun resetConnection() {
        closeConnection(true)
        setupConnection()
    }

    override fun setupConnection() {
        executor.execute {
            connect(this@WebSocketManager)
        }
    }

    /**
     * Unregisters from NetworkMonitor first so network changes cannot queue a reconnect, and
     * clears connected before disconnecting. The close code is 1001 (going away) when force is
     * set, otherwise 1000 (normal closure), as the WebSocket standard defines them. Once socket is
     * null, callbacks from the old socket fail the identity check, so onDisconnected does not
     * reconnect it.
     */
    override fun closeConnection(force: Boolean) {
        NetworkMonitor.let {
            it.listeners.remove(this)
        }

        "SDK disconnect: called".let {
            SdkLogger.logInfo("Acme-WebSocket", it)
            notifyListeners(it)
        }
        connected = false
        socket?.disconnect(if (force) 1001 else 1000)
        socket?.disconnect()
        socket?.removeListener(this)
        socket = null
        connected = false
    }

    /**
     * Logs at error level with no throwable, then forwards the same text to listeners.
     */
    private fun reportError(error: String) {
        SdkLogger.logError("Acme-WebSocket", error, null)
        notifyListeners(error)
    }

    /**
     * Each message gets a trailing space and newline, and it is delivered on whichever thread
     * raised the event.
     */
    private fun notifyListeners(message: String) {
        listeners.forEach { it.onManagerMessage("$message \n") }
    }

}
