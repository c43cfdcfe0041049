package com.xm.feature.orders.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that the component calls whenever GetOrdersRepositoryImpl is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrdersRepositoryImpl_Factory implements Factory<GetOrdersRepositoryImpl> {
  @Override
  public GetOrdersRepositoryImpl get() {
    throw null;
  }
}
