/*
 * Dagger factory for the singleton RBAManager, built from an account-creation form fetcher and the
 * user manager. get resolves both providers and delegates to newInstance, which calls the
 * constructor with them in the same order.
 */
package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RBAManager_Factory implements Factory<RBAManager> {
  private final Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider;
  /**
   * UserManager's own factory is marked Singleton, so under a scoped component this provider
   * yields the shared instance.
   */
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public RBAManager_Factory(Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.formFetcherProvider = formFetcherProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RBAManager get() {
    // Resolves the form fetcher before the user manager and returns a new RBAManager on each call.
    return newInstance(formFetcherProvider.get(), userManagerProvider.get());
  }

  public static RBAManager_Factory create(Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new RBAManager_Factory(formFetcherProvider, userManagerProvider);
  }

  public static RBAManager newInstance(com.xm.feature.account_creation.AccountCreationFormFetcher formFetcher, com.xm.webTrader.managers.UserManager userManager) {
    return new RBAManager(formFetcher, userManager);
  }
}
