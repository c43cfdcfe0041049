/*
 * Builds StayConnectedViewModel instances for Dagger. The constructor holds providers for the user
 * manager and scheduler provider; each get() pulls fresh values from both and passes them to
 * newInstance, which calls the ViewModel constructor. The empty scope metadata means nothing is
 * cached here, so every get() yields a new ViewModel.
 */
package com.xm.app.stayconnected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StayConnectedViewModel_Factory implements Factory<StayConnectedViewModel> {
  /**
   * Held unresolved until get(), so creating the factory creates no dependencies.
   */
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;

  public StayConnectedViewModel_Factory(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    this.userManagerProvider = userManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public StayConnectedViewModel get() {
    // Both providers are queried on every call, user manager first and then scheduler provider.
    return newInstance(userManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static StayConnectedViewModel_Factory create(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    return new StayConnectedViewModel_Factory(userManagerProvider, schedulerProviderProvider);
  }

  /**
   * Static constructor call that callers holding both values can use without going through
   * providers.
   */
  public static StayConnectedViewModel newInstance(com.xm.webTrader.managers.UserManager userManager, com.trading.core.provider.SchedulerProvider schedulerProvider) {
    return new StayConnectedViewModel(userManager, schedulerProvider);
  }
}
