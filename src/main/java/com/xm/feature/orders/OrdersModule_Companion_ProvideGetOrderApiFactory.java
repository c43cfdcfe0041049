package com.xm.feature.orders;

import com.xm.feature.orders.data.GetOrdersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies GetOrdersApi to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersModule_Companion_ProvideGetOrderApiFactory implements Factory<GetOrdersApi> {
  @Override
  public final GetOrdersApi get() {
    throw null;
  }
}
