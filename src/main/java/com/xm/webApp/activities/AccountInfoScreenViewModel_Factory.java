/*
 * Builds AccountInfoScreenViewModel instances for Dagger. It holds one Provider per constructor
 * dependency and resolves all three on every get() call. create() wraps the providers once. get()
 * then pulls a user manager, the Application and an orders repository and passes them to
 * newInstance, the only place the constructor is called.
 */
package com.xm.webapp.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoScreenViewModel_Factory implements Factory<AccountInfoScreenViewModel> {
  /**
   * Providers are kept unresolved, so building the factory creates none of the view model's
   * dependencies.
   */
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider;

  public AccountInfoScreenViewModel_Factory(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public AccountInfoScreenViewModel get() {
    // Each call asks every provider again, so whether instances are shared depends on how each
    // provider is scoped, not on this factory.
    return newInstance(userManagerProvider.get(), applicationProvider.get(), ordersRepositoryProvider.get());
  }

  public static AccountInfoScreenViewModel_Factory create(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider) {
    return new AccountInfoScreenViewModel_Factory(userManagerProvider, applicationProvider, ordersRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * a factory. Arguments go in the constructor's order.
   */
  public static AccountInfoScreenViewModel newInstance(com.xm.webTrader.managers.UserManager userManager, android.app.Application application, com.xm.webTrader.managers.OrdersRepository ordersRepository) {
    return new AccountInfoScreenViewModel(userManager, application, ordersRepository);
  }
}
