/*
 * Dagger factory that builds AkamaiHeaderInterceptor from an AkamaiHelper provider. create only
 * wraps the provider; get() resolves it each time and passes the helper to newInstance, which
 * calls the constructor. The metadata names javax.inject.Singleton, but nothing here caches the
 * result, so every get() returns a new interceptor.
 */
package com.xm.webTrader.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AkamaiHeaderInterceptor_Factory implements Factory<AkamaiHeaderInterceptor> {
  private final Provider<com.xm.webTrader.helpers.AkamaiHelper> akamaiHelperProvider;

  public AkamaiHeaderInterceptor_Factory(Provider<com.xm.webTrader.helpers.AkamaiHelper> akamaiHelperProvider) {
    this.akamaiHelperProvider = akamaiHelperProvider;
  }

  @Override
  public AkamaiHeaderInterceptor get() {
    return newInstance(akamaiHelperProvider.get());
  }

  public static AkamaiHeaderInterceptor_Factory create(Provider<com.xm.webTrader.helpers.AkamaiHelper> akamaiHelperProvider) {
    return new AkamaiHeaderInterceptor_Factory(akamaiHelperProvider);
  }

  /**
   * Builds directly from a given helper, with no provider involved.
   */
  public static AkamaiHeaderInterceptor newInstance(com.xm.webTrader.helpers.AkamaiHelper akamaiHelper) {
    return new AkamaiHeaderInterceptor(akamaiHelper);
  }
}
