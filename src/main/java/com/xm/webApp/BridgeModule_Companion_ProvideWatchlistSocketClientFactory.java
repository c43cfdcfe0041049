package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class BridgeModule_Companion_ProvideWatchlistSocketClientFactory implements Factory<com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient> {
  private final javax.inject.Provider<com.xm.contract.feature_websocket.WebSocketClient> clientProvider;

  public BridgeModule_Companion_ProvideWatchlistSocketClientFactory(javax.inject.Provider<com.xm.contract.feature_websocket.WebSocketClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient get() {
    return provideWatchlistSocketClient(clientProvider.get());
  }

  public static BridgeModule_Companion_ProvideWatchlistSocketClientFactory create(javax.inject.Provider<com.xm.contract.feature_websocket.WebSocketClient> clientProvider) {
    return new BridgeModule_Companion_ProvideWatchlistSocketClientFactory(clientProvider);
  }

  public static com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient provideWatchlistSocketClient(com.xm.contract.feature_websocket.WebSocketClient client) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideWatchlistSocketClient(client));
  }
}
