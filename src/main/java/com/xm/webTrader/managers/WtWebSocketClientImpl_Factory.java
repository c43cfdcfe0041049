/*
 * Dagger factory for the singleton WtWebSocketClientImpl, built from an OkHttp WebSocket.Factory
 * and a subscription manager from the websocket feature contract. get resolves both providers and
 * passes them to newInstance, which calls the constructor.
 */
package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WtWebSocketClientImpl_Factory implements Factory<WtWebSocketClientImpl> {
  /**
   * OkHttp's WebSocket.Factory is the interface whose newWebSocket opens a socket from a request
   * and a listener. The client therefore receives that capability rather than a concrete
   * OkHttpClient.
   */
  private final Provider<okhttp3.WebSocket.Factory> webSocketFactoryProvider;
  private final Provider<com.xm.contract.feature_websocket.subscription.SubscriptionManager> subscriptionManagerProvider;

  public WtWebSocketClientImpl_Factory(Provider<okhttp3.WebSocket.Factory> webSocketFactoryProvider, Provider<com.xm.contract.feature_websocket.subscription.SubscriptionManager> subscriptionManagerProvider) {
    this.webSocketFactoryProvider = webSocketFactoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public WtWebSocketClientImpl get() {
    // Returns a new client on each call; the component applies the class-level Singleton scope.
    return newInstance(webSocketFactoryProvider.get(), subscriptionManagerProvider.get());
  }

  public static WtWebSocketClientImpl_Factory create(Provider<okhttp3.WebSocket.Factory> webSocketFactoryProvider, Provider<com.xm.contract.feature_websocket.subscription.SubscriptionManager> subscriptionManagerProvider) {
    return new WtWebSocketClientImpl_Factory(webSocketFactoryProvider, subscriptionManagerProvider);
  }

  public static WtWebSocketClientImpl newInstance(okhttp3.WebSocket.Factory webSocketFactory, com.xm.contract.feature_websocket.subscription.SubscriptionManager subscriptionManager) {
    return new WtWebSocketClientImpl(webSocketFactory, subscriptionManager);
  }
}
