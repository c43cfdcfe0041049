/*
 * Builds CheckEmailEnvironment objects for Dagger from three providers: the account creation
 * repository, a ChangeEmailEnvironment and the scheduler environment. get() resolves them in that
 * order and passes them to newInstance, which calls the constructor with the same order. Because
 * one input is itself a ChangeEmailEnvironment, building a CheckEmailEnvironment also obtains a
 * ChangeEmailEnvironment through whatever provider the component supplies. create offers the same
 * wiring as a static entry point.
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
public final class CheckEmailEnvironment_Factory implements Factory<CheckEmailEnvironment> {
  private final Provider<com.xm.feature.account_creation.data.AccountCreationRepository> accountCreationRepositoryProvider;
  private final Provider<com.xm.feature.account_creation.domain.ChangeEmailEnvironment> changeEmailEnvironmentProvider;
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;

  public CheckEmailEnvironment_Factory(Provider<com.xm.feature.account_creation.data.AccountCreationRepository> accountCreationRepositoryProvider, Provider<com.xm.feature.account_creation.domain.ChangeEmailEnvironment> changeEmailEnvironmentProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    this.accountCreationRepositoryProvider = accountCreationRepositoryProvider;
    this.changeEmailEnvironmentProvider = changeEmailEnvironmentProvider;
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
  }

  /**
   * The providers are called on every invocation and nothing is held between calls, so each call
   * yields a new CheckEmailEnvironment. If an earlier provider throws, the later ones are not
   * resolved.
   */
  @Override
  public CheckEmailEnvironment get() {
    return newInstance(accountCreationRepositoryProvider.get(), changeEmailEnvironmentProvider.get(), schedulerEnvironmentProvider.get());
  }

  public static CheckEmailEnvironment_Factory create(Provider<com.xm.feature.account_creation.data.AccountCreationRepository> accountCreationRepositoryProvider, Provider<com.xm.feature.account_creation.domain.ChangeEmailEnvironment> changeEmailEnvironmentProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    return new CheckEmailEnvironment_Factory(accountCreationRepositoryProvider, changeEmailEnvironmentProvider, schedulerEnvironmentProvider);
  }

  public static CheckEmailEnvironment newInstance(com.xm.feature.account_creation.data.AccountCreationRepository accountCreationRepository, com.xm.feature.account_creation.domain.ChangeEmailEnvironment changeEmailEnvironment, com.trading.core.tka.SchedulerEnvironment schedulerEnvironment) {
    return new CheckEmailEnvironment(accountCreationRepository, changeEmailEnvironment, schedulerEnvironment);
  }
}
