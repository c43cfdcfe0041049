/*
 * Dagger factory that builds CoroutinesDispatcherProvider with its no-argument constructor; it
 * takes no dependencies and has no scope or qualifier metadata.
 */
package com.trading.core.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutinesDispatcherProvider_Factory implements Factory<CoroutinesDispatcherProvider> {
  @Override
  public final CoroutinesDispatcherProvider get() {
    // A fresh instance is created on every call.
    return new CoroutinesDispatcherProvider();
  }

  public static final class InstanceHolder {
  }
}
