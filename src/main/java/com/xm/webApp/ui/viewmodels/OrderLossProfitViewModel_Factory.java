/*
 * Dagger factory for OrderLossProfitViewModel. It holds Providers for the application, both
 * repositories, the user manager and the preferences. get pulls one value from each and builds a
 * new ViewModel through newInstance, which calls the constructor directly. create only stores the
 * providers.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderLossProfitViewModel_Factory implements Factory<OrderLossProfitViewModel> {
  /**
   * Providers are invoked only inside get, once each per ViewModel built.
   */
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider;

  public OrderLossProfitViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrderLossProfitViewModel get() {
    // Values are passed in the order application, symbols repository, orders repository, user
    // manager, preferences.
    return newInstance(applicationProvider.get(), symbolsRepositoryProvider.get(), ordersRepositoryProvider.get(), userManagerProvider.get(), preferencesProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static OrderLossProfitViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider) {
    return new OrderLossProfitViewModel_Factory(applicationProvider, symbolsRepositoryProvider, ordersRepositoryProvider, userManagerProvider, preferencesProvider);
  }

  public static OrderLossProfitViewModel newInstance(android.app.Application application, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository, com.xm.webTrader.managers.OrdersRepository ordersRepository, com.xm.webTrader.managers.UserManager userManager, com.xm.webapp.managers.XmSharedPreference preferences) {
    return new OrderLossProfitViewModel(application, symbolsRepository, ordersRepository, userManager, preferences);
  }
}
