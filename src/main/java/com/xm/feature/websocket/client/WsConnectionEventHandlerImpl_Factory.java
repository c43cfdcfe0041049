/*
 * Dagger factory that builds WsConnectionEventHandlerImpl from a URL string, an OkHttp
 * WebSocket.Factory and a device-id string, all resolved from providers on every get().
 */
package com.xm.feature.websocket.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WsConnectionEventHandlerImpl_Factory implements Factory<WsConnectionEventHandlerImpl> {
  /**
   * The URL and device id are both plain Strings, and this factory's metadata records no qualifier
   * for them, so only their order keeps them apart. Swapping urlProvider and deviceIdProvider
   * still compiles but passes each value into the other's slot.
   */
  private final Provider<String> urlProvider;
  private final Provider<okhttp3.WebSocket.Factory> webSocketFactoryProvider;
  private final Provider<String> deviceIdProvider;

  public WsConnectionEventHandlerImpl_Factory(Provider<String> urlProvider, Provider<okhttp3.WebSocket.Factory> webSocketFactoryProvider, Provider<String> deviceIdProvider) {
    this.urlProvider = urlProvider;
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public WsConnectionEventHandlerImpl get() {
    // The order here is url, factory, deviceId, which matches newInstance and the constructor.
    return newInstance(urlProvider.get(), webSocketFactoryProvider.get(), deviceIdProvider.get());
  }

  public static WsConnectionEventHandlerImpl_Factory create(Provider<String> urlProvider, Provider<okhttp3.WebSocket.Factory> webSocketFactoryProvider, Provider<String> deviceIdProvider) {
    return new WsConnectionEventHandlerImpl_Factory(urlProvider, webSocketFactoryProvider, deviceIdProvider);
  }

  public static WsConnectionEventHandlerImpl newInstance(String url, okhttp3.WebSocket.Factory webSocketFactory, String deviceId) {
    return new WsConnectionEventHandlerImpl(url, webSocketFactory, deviceId);
  }
}
