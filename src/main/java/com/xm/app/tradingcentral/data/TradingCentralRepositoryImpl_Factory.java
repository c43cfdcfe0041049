/*
 * Builds TradingCentralRepositoryImpl objects from a TradingCentralAPI provider and a UserManager
 * provider. get asks both providers for a value on each call and passes them to newInstance.
 * newInstance always constructs a new repository, and it can also be called directly with ready
 * dependencies.
 */
package com.xm.app.tradingcentral.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingCentralRepositoryImpl_Factory implements Factory<TradingCentralRepositoryImpl> {
  private final Provider<com.xm.app.tradingcentral.data.TradingCentralAPI> httpClientProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public TradingCentralRepositoryImpl_Factory(Provider<com.xm.app.tradingcentral.data.TradingCentralAPI> httpClientProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TradingCentralRepositoryImpl get() {
    // Arguments are fetched in constructor order, with the API client first and then the user
    // manager.
    return newInstance(httpClientProvider.get(), userManagerProvider.get());
  }

  public static TradingCentralRepositoryImpl_Factory create(Provider<com.xm.app.tradingcentral.data.TradingCentralAPI> httpClientProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new TradingCentralRepositoryImpl_Factory(httpClientProvider, userManagerProvider);
  }

  public static TradingCentralRepositoryImpl newInstance(com.xm.app.tradingcentral.data.TradingCentralAPI httpClient, com.xm.webTrader.managers.UserManager userManager) {
    // Nothing is checked here, so whatever the providers return goes to the constructor as is.
    return new TradingCentralRepositoryImpl(httpClient, userManager);
  }
}
