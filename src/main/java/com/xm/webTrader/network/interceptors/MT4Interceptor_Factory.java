/*
 * Dagger factory that builds MT4Interceptor from a ConfigManager provider. get() resolves the
 * provider on every call and hands the manager to newInstance, which calls the constructor; create
 * just stores the provider. The Singleton scope in the metadata is not applied here, so repeated
 * get() calls give separate interceptors.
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
public final class MT4Interceptor_Factory implements Factory<MT4Interceptor> {
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public MT4Interceptor_Factory(Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public MT4Interceptor get() {
    return newInstance(configManagerProvider.get());
  }

  public static MT4Interceptor_Factory create(Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new MT4Interceptor_Factory(configManagerProvider);
  }

  /**
   * Constructs directly from a given manager, bypassing the provider.
   */
  public static MT4Interceptor newInstance(com.xm.webTrader.managers.config.ConfigManager configManager) {
    return new MT4Interceptor(configManager);
  }
}
