package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.xm.feature.account_history.di.Currency")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountInfoVM_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  private final Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider;

  private final Provider<java.lang.String> currencyProvider;

  public AccountInfoVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<java.lang.String> currencyProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.currencyProvider = currencyProvider;
  }

  public AccountInfoVM get(boolean compactFormat) {
    return newInstance(applicationProvider.get(), userManagerProvider.get(), ordersRepositoryProvider.get(), currencyProvider.get(), compactFormat);
  }

  public static AccountInfoVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, Provider<java.lang.String> currencyProvider) {
    return new AccountInfoVM_Factory(applicationProvider, userManagerProvider, ordersRepositoryProvider, currencyProvider);
  }

  public static AccountInfoVM newInstance(android.app.Application application, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.OrdersRepository ordersRepository, java.lang.String currency, boolean compactFormat) {
    return new AccountInfoVM(application, userManager, ordersRepository, currency, compactFormat);
  }
}
