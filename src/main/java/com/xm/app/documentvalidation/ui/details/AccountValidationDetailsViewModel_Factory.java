/*
 * Creates AccountValidationDetailsViewModel from a user manager, a scheduler provider and a
 * logger. The three providers are held until get(), which resolves each one once and forwards them
 * through newInstance to the view model constructor in the same order. Nothing is cached here, so
 * every get() yields a separate view model. Reuse across configuration changes depends on the
 * ViewModelProvider that requests it.
 */
package com.xm.app.documentvalidation.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope is recorded, so the graph treats the view model as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountValidationDetailsViewModel_Factory implements Factory<AccountValidationDetailsViewModel> {
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;
  private final Provider<com.trading.core.util.Logger> loggerProvider;

  public AccountValidationDetailsViewModel_Factory(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.trading.core.util.Logger> loggerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AccountValidationDetailsViewModel get() {
    return newInstance(userManagerProvider.get(), schedulerProviderProvider.get(), loggerProvider.get());
  }

  public static AccountValidationDetailsViewModel_Factory create(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.trading.core.util.Logger> loggerProvider) {
    return new AccountValidationDetailsViewModel_Factory(userManagerProvider, schedulerProviderProvider, loggerProvider);
  }

  /**
   * The order is user manager, scheduler provider, logger, matching the constructor. The distinct
   * types make a mismatch fail to compile.
   */
  public static AccountValidationDetailsViewModel newInstance(com.xm.webTrader.managers.UserManager userManager, com.trading.core.provider.SchedulerProvider schedulerProvider, com.trading.core.util.Logger logger) {
    return new AccountValidationDetailsViewModel(userManager, schedulerProvider, logger);
  }
}
