package com.xm.feature.websocket.rxws

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * OkHttp listener that hands every callback on as a WebSocketEvent. The stream never ends, so
 * the same listener serves every new socket opened with it.
 */
class RxWebSocketListener : WebSocketListener() {

    private val events = PublishProcessor.create<WebSocketEvent>().toSerialized()

    fun observe(): Flowable<WebSocketEvent> = events.onBackpressureBuffer()

    override fun onOpen(webSocket: WebSocket, response: Response) {
        events.onNext(WebSocketEvent.OnOpen(webSocket, response))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        events.onNext(WebSocketEvent.OnMessage(webSocket, text))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        events.onNext(WebSocketEvent.OnClosing(webSocket, code, reason))
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        events.onNext(WebSocketEvent.OnClosed(webSocket, code, reason))
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        events.onNext(WebSocketEvent.OnFailure(webSocket, t, response))
    }
}
