/*
 * Dagger factory for OrderHeaderViewModel. It keeps a Provider for each of the five constructor
 * arguments, and on each get it pulls one value from each and builds a new ViewModel through
 * newInstance. create only stores the providers, while newInstance accepts ready values and calls
 * the constructor directly.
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
public final class OrderHeaderViewModel_Factory implements Factory<OrderHeaderViewModel> {
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider;
  private final Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider;
  private final Provider<String> accountCurrencyProvider;

  public OrderHeaderViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider, Provider<String> accountCurrencyProvider) {
    this.applicationProvider = applicationProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountCurrencyProvider = accountCurrencyProvider;
  }

  @Override
  public OrderHeaderViewModel get() {
    // Calls every provider once per ViewModel, in constructor order: application, symbols
    // repository, orders repository, preferences, currency.
    return newInstance(applicationProvider.get(), symbolsRepositoryProvider.get(), ordersRepositoryProvider.get(), preferencesProvider.get(), accountCurrencyProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static OrderHeaderViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider, Provider<String> accountCurrencyProvider) {
    return new OrderHeaderViewModel_Factory(applicationProvider, symbolsRepositoryProvider, ordersRepositoryProvider, preferencesProvider, accountCurrencyProvider);
  }

  public static OrderHeaderViewModel newInstance(android.app.Application application, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository, com.xm.webTrader.managers.OrdersRepository ordersRepository, com.xm.webapp.managers.XmSharedPreference preferences, String accountCurrency) {
    return new OrderHeaderViewModel(application, symbolsRepository, ordersRepository, preferences, accountCurrency);
  }
}
