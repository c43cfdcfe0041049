package com.xm.feature.websocket

import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.subscription.SymbolSubscriber
import com.xm.contract.feature_websocket.gwclient.GwWebSocketClient
import com.xm.feature.websocket.client.GwWebSocketClientAdapter
import com.xm.webTrader.managers.websocket.WebSocketClientComposite
import com.xm.feature.websocket.client.GwWebSocketClientImpl
import com.xm.feature.websocket.client.WsConnectionEventHandler
import com.xm.feature.websocket.client.WsConnectionEventHandlerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.trading.common.net.qualifier.WebSocketUrl
import com.trading.core.di.qualifier.DeviceId
import com.xm.contract.feature_websocket.di.WebSocketGateway
import dagger.Provides
import javax.inject.Singleton
import okhttp3.WebSocket

@InstallIn(SingletonComponent::class)
@Module
internal interface WebSocketModule {
    /**
     * The app's trading socket is the composite: the web trader's socket, or this gateway socket
     * when the remote flags choose it; it also hands itself to the SubscriptionManager.
     */
    @Binds
    fun bindsClient(
        impl: WebSocketClientComposite
    ): WebSocketClient

    @Binds
    fun bindsSymbolSubscriber(
        impl: GwWebSocketClientAdapter
    ): SymbolSubscriber

    companion object {
        @Provides
        @Singleton
        @JvmName("providesGwWsClient\$feature_websocket_release")
        fun providesGwWsClient(client: GwWebSocketClientImpl): GwWebSocketClient = client

        /**
         * The gateway socket's connection handler: the gateway URL, the gateway's socket factory and
         * this device's id.
         */
        @Provides
        @Singleton
        @JvmName("providesWebSocketConnectionEventHandler\$feature_websocket_release")
        fun providesWebSocketConnectionEventHandler(
            @WebSocketUrl url: String,
            @WebSocketGateway webSocketFactory: WebSocket.Factory,
            @DeviceId deviceId: String
        ): WsConnectionEventHandler = WsConnectionEventHandlerImpl(url, webSocketFactory, deviceId)
    }
}
