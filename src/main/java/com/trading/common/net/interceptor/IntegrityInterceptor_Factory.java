/*
 * Supplies IntegrityInterceptor to Dagger. Each get() reads one String key from the stored
 * provider and hands it to newInstance, which builds a new interceptor.
 */
package com.trading.common.net.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * get() itself builds a new interceptor on every call. The Singleton scope recorded here is
 * applied by the component that uses this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IntegrityInterceptor_Factory implements Factory<IntegrityInterceptor> {
  private final Provider<String> keyProvider;

  public IntegrityInterceptor_Factory(Provider<String> keyProvider) {
    this.keyProvider = keyProvider;
  }

  @Override
  public IntegrityInterceptor get() {
    return newInstance(keyProvider.get());
  }

  public static IntegrityInterceptor_Factory create(Provider<String> keyProvider) {
    return new IntegrityInterceptor_Factory(keyProvider);
  }

  public static IntegrityInterceptor newInstance(String key) {
    return new IntegrityInterceptor(key);
  }
}
