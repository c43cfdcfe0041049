package com.xm.feature.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.trading.common.net.qualifier.WebSocketUrl", "com.xm.contract.feature_websocket.di.WebSocketGateway", "com.trading.core.di.qualifier.DeviceId"})
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WebSocketModule_Companion_ProvidesWebSocketConnectionEventHandler$feature_websocket_releaseFactory implements Factory<com.xm.feature.websocket.client.WsConnectionEventHandler> {
  private final javax.inject.Provider<java.lang.String> urlProvider;

  private final javax.inject.Provider<okhttp3.WebSocket.Factory> webSocketFactoryProvider;

  private final javax.inject.Provider<java.lang.String> deviceIdProvider;

  public WebSocketModule_Companion_ProvidesWebSocketConnectionEventHandler$feature_websocket_releaseFactory(javax.inject.Provider<java.lang.String> urlProvider, javax.inject.Provider<okhttp3.WebSocket.Factory> webSocketFactoryProvider, javax.inject.Provider<java.lang.String> deviceIdProvider) {
    this.urlProvider = urlProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public com.xm.feature.websocket.client.WsConnectionEventHandler get() {
    return providesWebSocketConnectionEventHandler$feature_websocket_release(urlProvider.get(), webSocketFactoryProvider.get(), deviceIdProvider.get());
  }

  public static WebSocketModule_Companion_ProvidesWebSocketConnectionEventHandler$feature_websocket_releaseFactory create(javax.inject.Provider<java.lang.String> urlProvider, javax.inject.Provider<okhttp3.WebSocket.Factory> webSocketFactoryProvider, javax.inject.Provider<java.lang.String> deviceIdProvider) {
    return new WebSocketModule_Companion_ProvidesWebSocketConnectionEventHandler$feature_websocket_releaseFactory(urlProvider, webSocketFactoryProvider, deviceIdProvider);
  }

  public static com.xm.feature.websocket.client.WsConnectionEventHandler providesWebSocketConnectionEventHandler$feature_websocket_release(java.lang.String url, okhttp3.WebSocket.Factory webSocketFactory, java.lang.String deviceId) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.websocket.WebSocketModule.Companion.providesWebSocketConnectionEventHandler$feature_websocket_release(url, webSocketFactory, deviceId));
  }
}
