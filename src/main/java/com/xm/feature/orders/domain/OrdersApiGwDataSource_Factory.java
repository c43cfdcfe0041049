package com.xm.feature.orders.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls whenever OrdersApiGwDataSource is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersApiGwDataSource_Factory implements Factory<OrdersApiGwDataSource> {
  @Override
  public OrdersApiGwDataSource get() {
    throw null;
  }
}
