/*
 * Builds the orders view model for dependency injection from one Provider per constructor
 * parameter. Each get call asks every provider for a value, in the constructor's parameter order,
 * and passes the values to newInstance, which calls the injecting constructor. Whether those
 * values are shared or new depends on how each provider is bound.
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
public final class ViewOrdersViewModel_Factory implements Factory<ViewOrdersViewModel> {
  /**
   * One provider per constructor parameter, stored as given and read only in get.
   */
  private final Provider<com.xm.webTrader.XmWebTrader> traderProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.webTrader.managers.OrdersRepository> repositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webapp.managers.XmSharedPreference> preferenceProviderProvider;

  public ViewOrdersViewModel_Factory(Provider<com.xm.webTrader.XmWebTrader> traderProvider, Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.OrdersRepository> repositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferenceProviderProvider) {
    this.traderProvider = traderProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
  }

  @Override
  public ViewOrdersViewModel get() {
    // The providers are read on each call, so every call makes a new view model.
    return newInstance(traderProvider.get(), applicationProvider.get(), repositoryProvider.get(), userManagerProvider.get(), preferenceProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static ViewOrdersViewModel_Factory create(Provider<com.xm.webTrader.XmWebTrader> traderProvider, Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.OrdersRepository> repositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferenceProviderProvider) {
    return new ViewOrdersViewModel_Factory(traderProvider, applicationProvider, repositoryProvider, userManagerProvider, preferenceProviderProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider involved.
   */
  public static ViewOrdersViewModel newInstance(com.xm.webTrader.XmWebTrader trader, android.app.Application application, com.xm.webTrader.managers.OrdersRepository repository, com.xm.webTrader.managers.UserManager userManager, com.xm.webapp.managers.XmSharedPreference preferenceProvider) {
    return new ViewOrdersViewModel(trader, application, repository, userManager, preferenceProvider);
  }
}
