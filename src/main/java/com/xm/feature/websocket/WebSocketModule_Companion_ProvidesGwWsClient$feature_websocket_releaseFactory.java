package com.xm.feature.websocket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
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
public final class WebSocketModule_Companion_ProvidesGwWsClient$feature_websocket_releaseFactory implements Factory<com.xm.contract.feature_websocket.gwclient.GwWebSocketClient> {
  private final javax.inject.Provider<com.xm.feature.websocket.client.GwWebSocketClientImpl> clientProvider;

  public WebSocketModule_Companion_ProvidesGwWsClient$feature_websocket_releaseFactory(javax.inject.Provider<com.xm.feature.websocket.client.GwWebSocketClientImpl> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public com.xm.contract.feature_websocket.gwclient.GwWebSocketClient get() {
    return providesGwWsClient$feature_websocket_release(clientProvider.get());
  }

  public static WebSocketModule_Companion_ProvidesGwWsClient$feature_websocket_releaseFactory create(javax.inject.Provider<com.xm.feature.websocket.client.GwWebSocketClientImpl> clientProvider) {
    return new WebSocketModule_Companion_ProvidesGwWsClient$feature_websocket_releaseFactory(clientProvider);
  }

  public static com.xm.contract.feature_websocket.gwclient.GwWebSocketClient providesGwWsClient$feature_websocket_release(com.xm.feature.websocket.client.GwWebSocketClientImpl client) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.websocket.WebSocketModule.Companion.providesGwWsClient$feature_websocket_release(client));
  }
}
