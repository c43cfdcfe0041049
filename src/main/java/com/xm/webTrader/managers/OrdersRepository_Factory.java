package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever an OrdersRepository is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  @Override
  public OrdersRepository get() {
    throw null;
  }
}
