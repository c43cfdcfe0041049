/*
 * Dagger factory declared for OrdersApiDataSourceImpl. It holds no dependency providers and
 * exposes only the get method required by Factory.
 */
package com.xm.feature.orders.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersApiDataSourceImpl_Factory implements Factory<OrdersApiDataSourceImpl> {
  @Override
  public final OrdersApiDataSourceImpl get() {
    throw null;
  }
}
