/*
 * Dagger factory for the singleton OrdersRepository, which combines a WebSocket client, a symbols
 * repository and an orders API data source taken from feature-module contracts. The constructor
 * stores one provider per dependency, and get resolves them in constructor order. newInstance does
 * the actual construction, so callers holding ready instances can bypass the providers.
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
public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  /**
   * The client type comes from the websocket feature contract package, so whatever binding that
   * interface has is injected here rather than a specific implementation.
   */
  private final Provider<com.xm.contract.feature_websocket.WebSocketClient> webSocketClientProvider;
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;
  private final Provider<com.xm.feature.orders.domain.OrdersApiDataSource> ordersApiDataSourceProvider;

  public OrdersRepository_Factory(Provider<com.xm.contract.feature_websocket.WebSocketClient> webSocketClientProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.feature.orders.domain.OrdersApiDataSource> ordersApiDataSourceProvider) {
    this.webSocketClientProvider = webSocketClientProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.ordersApiDataSourceProvider = ordersApiDataSourceProvider;
  }

  @Override
  public OrdersRepository get() {
    // Provider order must match the OrdersRepository constructor: web socket client, then symbols
    // repository, then orders data source.
    return newInstance(webSocketClientProvider.get(), symbolsRepositoryProvider.get(), ordersApiDataSourceProvider.get());
  }

  public static OrdersRepository_Factory create(Provider<com.xm.contract.feature_websocket.WebSocketClient> webSocketClientProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.feature.orders.domain.OrdersApiDataSource> ordersApiDataSourceProvider) {
    return new OrdersRepository_Factory(webSocketClientProvider, symbolsRepositoryProvider, ordersApiDataSourceProvider);
  }

  public static OrdersRepository newInstance(com.xm.contract.feature_websocket.WebSocketClient webSocketClient, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository, com.xm.feature.orders.domain.OrdersApiDataSource ordersApiDataSource) {
    return new OrdersRepository(webSocketClient, symbolsRepository, ordersApiDataSource);
  }
}
