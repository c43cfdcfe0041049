package com.xm.feature.orders.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersWebTraderDataSource_Factory implements Factory<OrdersWebTraderDataSource> {
  @Override
  public final OrdersWebTraderDataSource get() {
    throw null;
  }
}
