/*
 * Builds MfaSettingsEnvironment objects for Dagger from an AuthenticationRepository and a
 * SchedulerEnvironment. The two providers are captured once, through create or the constructor.
 * Each get call pulls a value from both providers and passes them to newInstance, which calls the
 * constructor in the same argument order.
 */
package com.xm.feature.authentication.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaSettingsEnvironment_Factory implements Factory<MfaSettingsEnvironment> {
  private final Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider;
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;

  public MfaSettingsEnvironment_Factory(Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
  }

  @Override
  public MfaSettingsEnvironment get() {
    // Both providers are resolved on every call, so whether the repository and scheduler are
    // shared or fresh is decided by the providers, not by this factory.
    return newInstance(authenticationRepositoryProvider.get(), schedulerEnvironmentProvider.get());
  }

  public static MfaSettingsEnvironment_Factory create(Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    return new MfaSettingsEnvironment_Factory(authenticationRepositoryProvider, schedulerEnvironmentProvider);
  }

  /**
   * Callable without a factory instance when both dependencies are already at hand; get delegates
   * here, so construction happens in one place.
   */
  public static MfaSettingsEnvironment newInstance(com.xm.data.AuthenticationRepository authenticationRepository, com.trading.core.tka.SchedulerEnvironment schedulerEnvironment) {
    return new MfaSettingsEnvironment(authenticationRepository, schedulerEnvironment);
  }
}
