/*
 * Declares a Dagger Factory for CustomHeadersInterceptor. It has no providers and empty metadata,
 * so the binding takes no dependencies and has no scope or qualifier.
 */
package com.trading.common.net.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomHeadersInterceptor_Factory implements Factory<CustomHeadersInterceptor> {
  @Override
  public final CustomHeadersInterceptor get() {
    throw null;
  }
}
