package com.xm.feature.orders;

import com.xm.feature.orders.data.OrdersGwApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies OrdersGwApi to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersModule_Companion_ProvideOrdersApiFactory implements Factory<OrdersGwApi> {
  @Override
  public final OrdersGwApi get() {
    throw null;
  }
}
