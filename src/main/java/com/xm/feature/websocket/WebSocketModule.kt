package com.xm.feature.websocket

import com.xm.contract.feature_websocket.WebSocketClient
import com.xm.contract.feature_websocket.subscription.SymbolSubscriber
import com.xm.feature.websocket.client.GwWebSocketClientAdapter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal interface WebSocketModule {
    @Binds
    fun bindsClient(
        impl: GwWebSocketClientAdapter
    ): WebSocketClient

    @Binds
    fun bindsSymbolSubscriber(
        impl: GwWebSocketClientAdapter
    ): SymbolSubscriber

    companion object
}
