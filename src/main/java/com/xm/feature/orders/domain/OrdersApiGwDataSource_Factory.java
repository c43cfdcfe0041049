/*
 * Builds an OrdersApiGwDataSource for Dagger from an OrdersGwApi and two RxJava schedulers.
 * create() keeps one provider per constructor argument. get() resolves them in the order API, io
 * scheduler, ui scheduler and passes the results to newInstance(), which calls the constructor
 * directly. Nothing is cached, so each get() yields a fresh data source.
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
public final class OrdersApiGwDataSource_Factory implements Factory<OrdersApiGwDataSource> {
  private final Provider<com.xm.feature.orders.data.OrdersGwApi> apiProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;

  public OrdersApiGwDataSource_Factory(Provider<com.xm.feature.orders.data.OrdersGwApi> apiProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public OrdersApiGwDataSource get() {
    // The io and ui providers have the same Scheduler type, so only argument position keeps them
    // apart; swapping them here or in create() still compiles but hands each scheduler the other's
    // role.
    return newInstance(apiProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  public static OrdersApiGwDataSource_Factory create(Provider<com.xm.feature.orders.data.OrdersGwApi> apiProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider) {
    return new OrdersApiGwDataSource_Factory(apiProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  public static OrdersApiGwDataSource newInstance(com.xm.feature.orders.data.OrdersGwApi api, io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler) {
    return new OrdersApiGwDataSource(api, ioScheduler, uiScheduler);
  }
}
