/*
 * Builds ChangeEmailEnvironment objects for Dagger from two providers, one for the account
 * creation repository and one for the scheduler environment. The constructor or the static create
 * method stores the providers. Each get() call resolves both and hands them, in the constructor's
 * parameter order, to newInstance. Callers that already hold both collaborators can call
 * newInstance directly without any providers.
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
public final class ChangeEmailEnvironment_Factory implements Factory<ChangeEmailEnvironment> {
  private final Provider<com.xm.feature.account_creation.data.AccountCreationRepository> accountCreationRepositoryProvider;
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;

  public ChangeEmailEnvironment_Factory(Provider<com.xm.feature.account_creation.data.AccountCreationRepository> accountCreationRepositoryProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    this.accountCreationRepositoryProvider = accountCreationRepositoryProvider;
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
  }

  /**
   * Nothing is cached here, so every call asks both providers again and returns a new
   * ChangeEmailEnvironment. Whether the repository and scheduler are shared between calls depends
   * only on how those providers are bound.
   */
  @Override
  public ChangeEmailEnvironment get() {
    return newInstance(accountCreationRepositoryProvider.get(), schedulerEnvironmentProvider.get());
  }

  public static ChangeEmailEnvironment_Factory create(Provider<com.xm.feature.account_creation.data.AccountCreationRepository> accountCreationRepositoryProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    return new ChangeEmailEnvironment_Factory(accountCreationRepositoryProvider, schedulerEnvironmentProvider);
  }

  public static ChangeEmailEnvironment newInstance(com.xm.feature.account_creation.data.AccountCreationRepository accountCreationRepository, com.trading.core.tka.SchedulerEnvironment schedulerEnvironment) {
    return new ChangeEmailEnvironment(accountCreationRepository, schedulerEnvironment);
  }
}
