/*
 * Creates GwWebSocketClientAdapter for Dagger from four providers: the GwWebSocketClient, the
 * SubscriptionManager, the GetOrdersRepository and a coroutine dispatcher used as the UI
 * dispatcher. The component builds the factory through create(). Each get() then resolves all four
 * providers and passes them to newInstance(), which calls the constructor. No instance is kept
 * here, so the Singleton scope in the metadata is honoured only if the component caches the
 * result.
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
public final class GwWebSocketClientAdapter_Factory implements Factory<GwWebSocketClientAdapter> {
  /**
   * Requested by the GwWebSocketClient interface type, so whatever binding the graph holds for
   * that type is injected, not a particular implementation.
   */
  private final Provider<com.xm.contract.feature_websocket.gwclient.GwWebSocketClient> gwWsClientProvider;
  private final Provider<com.xm.contract.feature_websocket.subscription.SubscriptionManager> subscriptionManagerProvider;
  private final Provider<com.xm.contract.feature_orders.GetOrdersRepository> getOrdersRepositoryProvider;
  /**
   * Only its position marks it as the UI dispatcher, since this factory's metadata records no
   * qualifier for the CoroutineDispatcher.
   */
  private final Provider<kotlinx.coroutines.CoroutineDispatcher> uiDispatcherProvider;

  public GwWebSocketClientAdapter_Factory(Provider<com.xm.contract.feature_websocket.gwclient.GwWebSocketClient> gwWsClientProvider, Provider<com.xm.contract.feature_websocket.subscription.SubscriptionManager> subscriptionManagerProvider, Provider<com.xm.contract.feature_orders.GetOrdersRepository> getOrdersRepositoryProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> uiDispatcherProvider) {
    this.gwWsClientProvider = gwWsClientProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.getOrdersRepositoryProvider = getOrdersRepositoryProvider;
    this.uiDispatcherProvider = uiDispatcherProvider;
  }

  @Override
  public GwWebSocketClientAdapter get() {
    // The provider calls run in constructor order, and a provider that throws stops creation
    // before the constructor runs.
    return newInstance(gwWsClientProvider.get(), subscriptionManagerProvider.get(), getOrdersRepositoryProvider.get(), uiDispatcherProvider.get());
  }

  public static GwWebSocketClientAdapter_Factory create(Provider<com.xm.contract.feature_websocket.gwclient.GwWebSocketClient> gwWsClientProvider, Provider<com.xm.contract.feature_websocket.subscription.SubscriptionManager> subscriptionManagerProvider, Provider<com.xm.contract.feature_orders.GetOrdersRepository> getOrdersRepositoryProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> uiDispatcherProvider) {
    return new GwWebSocketClientAdapter_Factory(gwWsClientProvider, subscriptionManagerProvider, getOrdersRepositoryProvider, uiDispatcherProvider);
  }

  /**
   * Static, so generated code can build the adapter without a factory instance when the arguments
   * are already resolved.
   */
  public static GwWebSocketClientAdapter newInstance(com.xm.contract.feature_websocket.gwclient.GwWebSocketClient gwWsClient, com.xm.contract.feature_websocket.subscription.SubscriptionManager subscriptionManager, com.xm.contract.feature_orders.GetOrdersRepository getOrdersRepository, kotlinx.coroutines.CoroutineDispatcher uiDispatcher) {
    return new GwWebSocketClientAdapter(gwWsClient, subscriptionManager, getOrdersRepository, uiDispatcher);
  }
}
