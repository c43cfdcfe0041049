/*
 * Dagger factory for GwWebSocketClientImpl, built from a NetworkChangeDetector, a
 * WsConnectionEventHandler and a background CoroutineDispatcher. create() stores the three
 * providers, get() resolves them in constructor order, and newInstance() performs the
 * construction. The factory holds no instance, so the Singleton scope recorded above depends on
 * the component caching it.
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
public final class GwWebSocketClientImpl_Factory implements Factory<GwWebSocketClientImpl> {
  private final Provider<com.trading.common.net.NetworkChangeDetector> networkChangeDetectorProvider;
  /**
   * Typed as WsConnectionEventHandler rather than an implementation, so it receives whichever
   * binding the graph provides for that type.
   */
  private final Provider<com.xm.feature.websocket.client.WsConnectionEventHandler> wsConnectionEventHandlerProvider;
  private final Provider<kotlinx.coroutines.CoroutineDispatcher> backgroundDispatcherProvider;

  public GwWebSocketClientImpl_Factory(Provider<com.trading.common.net.NetworkChangeDetector> networkChangeDetectorProvider, Provider<com.xm.feature.websocket.client.WsConnectionEventHandler> wsConnectionEventHandlerProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> backgroundDispatcherProvider) {
    this.networkChangeDetectorProvider = networkChangeDetectorProvider;
    this.wsConnectionEventHandlerProvider = wsConnectionEventHandlerProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public GwWebSocketClientImpl get() {
    // Each call asks every provider again, so an unscoped dependency would be rebuilt on every
    // get().
    return newInstance(networkChangeDetectorProvider.get(), wsConnectionEventHandlerProvider.get(), backgroundDispatcherProvider.get());
  }

  public static GwWebSocketClientImpl_Factory create(Provider<com.trading.common.net.NetworkChangeDetector> networkChangeDetectorProvider, Provider<com.xm.feature.websocket.client.WsConnectionEventHandler> wsConnectionEventHandlerProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> backgroundDispatcherProvider) {
    return new GwWebSocketClientImpl_Factory(networkChangeDetectorProvider, wsConnectionEventHandlerProvider, backgroundDispatcherProvider);
  }

  /**
   * The arguments line up one-to-one with the GwWebSocketClientImpl constructor.
   */
  public static GwWebSocketClientImpl newInstance(com.trading.common.net.NetworkChangeDetector networkChangeDetector, com.xm.feature.websocket.client.WsConnectionEventHandler wsConnectionEventHandler, kotlinx.coroutines.CoroutineDispatcher backgroundDispatcher) {
    return new GwWebSocketClientImpl(networkChangeDetector, wsConnectionEventHandler, backgroundDispatcher);
  }
}
