/*
 * Sends symbol subscription requests over an open OkHttp websocket by wrapping each name in
 * TopicData and serializing a "subscribe" SubscriptionRequest with the shared gson.
 */
package com.xm.feature.websocket.client

import androidx.annotation.RestrictTo
import com.trading.model.SymbolName
import com.xm.contract.feature_websocket.gwclient.MessagePublisher
import okhttp3.WebSocket
import xm.protobuf.services.webtrader.subscription.v1.SubscriptionRequest
import xm.protobuf.services.webtrader.subscription.v1.TopicData

@RestrictTo
internal data class MessageDispatcher(private val webSocket: WebSocket) : MessagePublisher {

    override fun subscribe(names: Set<SymbolName>): Boolean {
        val topicData = names.map { TopicData(it.value) }
        val subscriptionObject =
            SubscriptionRequest("subscribe", topicData, true)
        val send = gson.getAdapter(SubscriptionRequest::class.java)
            .toJson(subscriptionObject)
        // OkHttp returns false when the socket is closing or closed, or when its outgoing queue is
        // full.
        return webSocket.send(send)
    }
}
