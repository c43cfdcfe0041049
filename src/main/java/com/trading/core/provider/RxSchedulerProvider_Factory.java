/*
 * Dagger factory that builds RxSchedulerProvider with its no-argument constructor, with no
 * dependencies and no scope or qualifier metadata.
 */
package com.trading.core.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RxSchedulerProvider_Factory implements Factory<RxSchedulerProvider> {
  @Override
  public final RxSchedulerProvider get() {
    // A new instance is created on every call.
    return new RxSchedulerProvider();
  }

  public static final class InstanceHolder {
  }
}
