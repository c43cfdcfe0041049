package com.trading.common.net.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory typed to provide IntegrityInterceptor through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrityInterceptor_Factory implements Factory<IntegrityInterceptor> {
  @Override
  public final IntegrityInterceptor get() {
    throw null;
  }
}
