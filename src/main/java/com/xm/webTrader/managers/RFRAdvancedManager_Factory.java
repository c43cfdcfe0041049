/*
 * Dagger factory for the singleton RFRAdvancedManager. It depends on the same account-creation
 * form fetcher and user manager as RBAManager, plus the user shared preferences. The constructor
 * keeps a provider for each, get resolves them in the order fetcher, preferences, user manager,
 * and newInstance calls the manager's constructor in that order.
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
public final class RFRAdvancedManager_Factory implements Factory<RFRAdvancedManager> {
  private final Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider;
  /**
   * The preferences sit between the two dependencies shared with RBAManager, so the argument order
   * differs from that factory even though the types overlap.
   */
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public RFRAdvancedManager_Factory(Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.formFetcherProvider = formFetcherProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RFRAdvancedManager get() {
    // Each call builds a new manager; the component that uses this factory scopes it to one
    // instance.
    return newInstance(formFetcherProvider.get(), userSharedPreferencesProvider.get(), userManagerProvider.get());
  }

  public static RFRAdvancedManager_Factory create(Provider<com.xm.feature.account_creation.AccountCreationFormFetcher> formFetcherProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new RFRAdvancedManager_Factory(formFetcherProvider, userSharedPreferencesProvider, userManagerProvider);
  }

  public static RFRAdvancedManager newInstance(com.xm.feature.account_creation.AccountCreationFormFetcher formFetcher, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.webTrader.managers.UserManager userManager) {
    return new RFRAdvancedManager(formFetcher, userSharedPreferences, userManager);
  }
}
