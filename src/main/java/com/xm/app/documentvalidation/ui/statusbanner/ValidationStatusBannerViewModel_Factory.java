/*
 * Builds ValidationStatusBannerViewModel instances for Dagger from three providers: a UserManager,
 * a SchedulerProvider and a Logger. The constructor stores the providers and resolves none of
 * them. Each get() call asks every provider for one value and passes the values to newInstance,
 * which runs the view model constructor. create and newInstance are static entry points: create
 * builds the factory, and newInstance builds a view model from values the caller already holds.
 */
package com.xm.app.documentvalidation.ui.statusbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationStatusBannerViewModel_Factory implements Factory<ValidationStatusBannerViewModel> {
  /**
   * Providers are kept rather than resolved in the constructor, so no dependency is looked up
   * until a view model is requested.
   */
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;
  private final Provider<com.trading.core.util.Logger> loggerProvider;

  public ValidationStatusBannerViewModel_Factory(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.trading.core.util.Logger> loggerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidationStatusBannerViewModel get() {
    // Each call builds a fresh view model; this factory caches nothing, so any reuse has to come
    // from whoever holds the result.
    return newInstance(userManagerProvider.get(), schedulerProviderProvider.get(), loggerProvider.get());
  }

  public static ValidationStatusBannerViewModel_Factory create(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.trading.core.util.Logger> loggerProvider) {
    return new ValidationStatusBannerViewModel_Factory(userManagerProvider, schedulerProviderProvider, loggerProvider);
  }

  /**
   * Arguments are positional and must follow the ValidationStatusBannerViewModel constructor's
   * order: user manager, scheduler provider, logger.
   */
  public static ValidationStatusBannerViewModel newInstance(com.xm.webTrader.managers.UserManager userManager, com.trading.core.provider.SchedulerProvider schedulerProvider, com.trading.core.util.Logger logger) {
    return new ValidationStatusBannerViewModel(userManager, schedulerProvider, logger);
  }
}
