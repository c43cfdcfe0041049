/*
 * Builds the check-fund repository for Dagger from four dependencies: an Android Context, the user
 * shared preferences, the margin-call config and the authentication repository. Each get resolves
 * all four providers at that moment and returns a new repository. create only stores the
 * providers, and newInstance builds a repository from values that are already resolved.
 */
package com.xm.background_task.check_fund.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundTaskCheckFundRepositoryImpl_Factory implements Factory<BackgroundTaskCheckFundRepositoryImpl> {
  /**
   * The factory passes on whatever Context this provider returns; which one that is depends on the
   * component's binding.
   */
  private final Provider<android.content.Context> contextProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig> configProvider;
  private final Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider;

  public BackgroundTaskCheckFundRepositoryImpl_Factory(Provider<android.content.Context> contextProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig> configProvider, Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.configProvider = configProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public BackgroundTaskCheckFundRepositoryImpl get() {
    // The providers are read left to right in constructor order, so a provider that throws stops
    // the call before the later ones are read.
    return newInstance(contextProvider.get(), userSharedPreferencesProvider.get(), configProvider.get(), authenticationRepositoryProvider.get());
  }

  public static BackgroundTaskCheckFundRepositoryImpl_Factory create(Provider<android.content.Context> contextProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig> configProvider, Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider) {
    return new BackgroundTaskCheckFundRepositoryImpl_Factory(contextProvider, userSharedPreferencesProvider, configProvider, authenticationRepositoryProvider);
  }

  /**
   * Lets callers that already hold all four values build a repository without going through
   * providers.
   */
  public static BackgroundTaskCheckFundRepositoryImpl newInstance(android.content.Context context, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.contract.background_check_fund.BackgroundTaskMarginCallConfig config, com.xm.data.AuthenticationRepository authenticationRepository) {
    return new BackgroundTaskCheckFundRepositoryImpl(context, userSharedPreferences, config, authenticationRepository);
  }
}
