/*
 * Supplies OrdersWebTraderDataSource instances to Dagger by wiring an OrdersWebTraderApi together
 * with a UrlProvider. The constructor, or create, stores the two providers. get resolves both on
 * each call and hands them to newInstance, the single place where the data source constructor is
 * invoked.
 */
package com.xm.feature.orders.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersWebTraderDataSource_Factory implements Factory<OrdersWebTraderDataSource> {
  private final Provider<com.xm.webTrader.network.OrdersWebTraderApi> apiProvider;
  private final Provider<com.trading.model.UrlProvider> urlProviderProvider;

  public OrdersWebTraderDataSource_Factory(Provider<com.xm.webTrader.network.OrdersWebTraderApi> apiProvider, Provider<com.trading.model.UrlProvider> urlProviderProvider) {
    this.apiProvider = apiProvider;
    this.urlProviderProvider = urlProviderProvider;
  }

  @Override
  public OrdersWebTraderDataSource get() {
    return newInstance(apiProvider.get(), urlProviderProvider.get());
  }

  public static OrdersWebTraderDataSource_Factory create(Provider<com.xm.webTrader.network.OrdersWebTraderApi> apiProvider, Provider<com.trading.model.UrlProvider> urlProviderProvider) {
    return new OrdersWebTraderDataSource_Factory(apiProvider, urlProviderProvider);
  }

  /**
   * Arguments go api first, then urlProvider, as the constructor expects; get passes them in that
   * same order.
   */
  public static OrdersWebTraderDataSource newInstance(com.xm.webTrader.network.OrdersWebTraderApi api, com.trading.model.UrlProvider urlProvider) {
    return new OrdersWebTraderDataSource(api, urlProvider);
  }
}
