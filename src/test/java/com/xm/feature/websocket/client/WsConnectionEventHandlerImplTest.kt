/*
 * Drives the connection handler by hand: socket events and disconnect calls go in one at a time
 * and the exposed status is read after each, so the order of the calls is what every assertion
 * checks.
 */
package com.xm.feature.websocket.client

import com.xm.contract.feature_websocket.gwclient.ConnectionState
import com.xm.contract.feature_websocket.gwclient.DisconnectReason
import com.xm.feature.websocket.rxws.WebSocketEvent
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The gateway connection state: the reason given with disconnect(reason) is the one the next
 * Disconnected state carries, once; later drops are put down to the connection event handler.
 */
class WsConnectionEventHandlerImplTest {

    private val request = Request.Builder().url("http://localhost/").build()
    /**
     * Every call on this socket succeeds and does nothing; it only has to ride inside the events,
     * and Status.Connected is compared against this same instance.
     */
    private val socket = object : WebSocket {
        override fun request() = request
        override fun queueSize() = 0L
        override fun send(text: String) = true
        override fun send(bytes: ByteString) = true
        override fun close(code: Int, reason: String?) = true
        override fun cancel() = Unit
    }
    /**
     * JUnit creates a new test-class instance for each test, so each test gets its own handler
     * with no reason left over from the other.
     */
    private val handler = WsConnectionEventHandlerImpl("ws://localhost/", OkHttpClient(), "device")

    @Test
    fun rememberedReasonIsReportedOnTheNextDisconnectOnly() {
        handler.onSocketEvent(WebSocketEvent.OnOpen(socket, okhttp3.Response.Builder()
            .request(request).protocol(okhttp3.Protocol.HTTP_1_1).code(101).message("Switching Protocols").build()))
        assertEquals(Status.Connected(socket), handler.status.value)

        // The reason is given before the close event arrives, and the close is what turns it into
        // the Disconnected state.
        handler.onDisconnected(DisconnectReason.Background)
        handler.onSocketEvent(WebSocketEvent.OnClosed(socket, 1000, "bye"))
        assertEquals(ConnectionState.Disconnected(DisconnectReason.Background), handler.status.value.state)

        handler.onSocketEvent(WebSocketEvent.OnFailure(socket, IOException("reset"), null))
        assertEquals(ConnectionState.Disconnected(DisconnectReason.ActivityEventHandler), handler.status.value.state)
    }

    @Test
    fun streamEndWithoutReasonTurnsDisconnected() {
        // A reason first, then the call without one: the resulting status still carries Other.
        handler.onDisconnected(DisconnectReason.Other)
        handler.onDisconnected()
        assertEquals(Status.Disconnected(DisconnectReason.Other), handler.status.value)
    }
}
