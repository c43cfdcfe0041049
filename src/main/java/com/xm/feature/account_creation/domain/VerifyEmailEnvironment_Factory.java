/*
 * Builds VerifyEmailEnvironment objects for Dagger from four providers: the account creation
 * repository, user shared preferences, credentials shared preferences and the scheduler
 * environment. The constructor or create stores the providers once. Each get() call resolves all
 * four and forwards them to newInstance in the constructor's parameter order. The factory holds
 * only the four provider references, so every call yields a new VerifyEmailEnvironment whose
 * collaborators are whatever the providers return.
 */
package com.xm.feature.account_creation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailEnvironment_Factory implements Factory<VerifyEmailEnvironment> {
  private final Provider<com.xm.feature.account_creation.data.AccountCreationRepository> accountCreationRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider;
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;

  public VerifyEmailEnvironment_Factory(Provider<com.xm.feature.account_creation.data.AccountCreationRepository> accountCreationRepositoryProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    this.accountCreationRepositoryProvider = accountCreationRepositoryProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.credentialsSharedPreferencesProvider = credentialsSharedPreferencesProvider;
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
  }

  /**
   * All four providers are called on each invocation in declaration order. If one throws, the
   * providers after it are not resolved and no environment is returned.
   */
  @Override
  public VerifyEmailEnvironment get() {
    return newInstance(accountCreationRepositoryProvider.get(), userSharedPreferencesProvider.get(), credentialsSharedPreferencesProvider.get(), schedulerEnvironmentProvider.get());
  }

  public static VerifyEmailEnvironment_Factory create(Provider<com.xm.feature.account_creation.data.AccountCreationRepository> accountCreationRepositoryProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    return new VerifyEmailEnvironment_Factory(accountCreationRepositoryProvider, userSharedPreferencesProvider, credentialsSharedPreferencesProvider, schedulerEnvironmentProvider);
  }

  /**
   * Lets callers that already hold the four collaborators build an environment without providers.
   * It adds no checks on the arguments before passing them to the constructor.
   */
  public static VerifyEmailEnvironment newInstance(com.xm.feature.account_creation.data.AccountCreationRepository accountCreationRepository, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.webTrader.managers.CredentialsSharedPreferences credentialsSharedPreferences, com.trading.core.tka.SchedulerEnvironment schedulerEnvironment) {
    return new VerifyEmailEnvironment(accountCreationRepository, userSharedPreferences, credentialsSharedPreferences, schedulerEnvironment);
  }
}
