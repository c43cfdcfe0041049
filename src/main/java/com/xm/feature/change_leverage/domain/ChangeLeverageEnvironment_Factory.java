/*
 * Builds a ChangeLeverageEnvironment for Dagger from four injected dependencies: a scheduler
 * environment, the form loader, the form submitter and a street-address environment. create() only
 * stores the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and hands them to newInstance, the single place the constructor is called. newInstance
 * is static so generated code can build the environment from values it already holds, without
 * going through providers.
 */
package com.xm.feature.change_leverage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageEnvironment_Factory implements Factory<ChangeLeverageEnvironment> {
  /**
   * Providers are kept rather than values so each get() resolves its dependencies at call time.
   * Whether those values are shared between calls depends on how the providers themselves are
   * bound.
   */
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;
  private final Provider<com.xm.feature.change_leverage.domain.ChangeLeverageFormLoader> changeLeverageFormLoaderProvider;
  private final Provider<com.xm.feature.change_leverage.domain.ChangeLeverageFormSubmitter> changeLeverageFormSubmitterProvider;
  private final Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> streetAddressEnvironmentProvider;

  public ChangeLeverageEnvironment_Factory(Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider, Provider<com.xm.feature.change_leverage.domain.ChangeLeverageFormLoader> changeLeverageFormLoaderProvider, Provider<com.xm.feature.change_leverage.domain.ChangeLeverageFormSubmitter> changeLeverageFormSubmitterProvider, Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> streetAddressEnvironmentProvider) {
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
    this.changeLeverageFormLoaderProvider = changeLeverageFormLoaderProvider;
    this.changeLeverageFormSubmitterProvider = changeLeverageFormSubmitterProvider;
    this.streetAddressEnvironmentProvider = streetAddressEnvironmentProvider;
  }

  @Override
  public ChangeLeverageEnvironment get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // scheduler, loader, submitter, then street address.
    return newInstance(schedulerEnvironmentProvider.get(), changeLeverageFormLoaderProvider.get(), changeLeverageFormSubmitterProvider.get(), streetAddressEnvironmentProvider.get());
  }

  public static ChangeLeverageEnvironment_Factory create(Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider, Provider<com.xm.feature.change_leverage.domain.ChangeLeverageFormLoader> changeLeverageFormLoaderProvider, Provider<com.xm.feature.change_leverage.domain.ChangeLeverageFormSubmitter> changeLeverageFormSubmitterProvider, Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> streetAddressEnvironmentProvider) {
    return new ChangeLeverageEnvironment_Factory(schedulerEnvironmentProvider, changeLeverageFormLoaderProvider, changeLeverageFormSubmitterProvider, streetAddressEnvironmentProvider);
  }

  public static ChangeLeverageEnvironment newInstance(com.trading.core.tka.SchedulerEnvironment schedulerEnvironment, com.xm.feature.change_leverage.domain.ChangeLeverageFormLoader changeLeverageFormLoader, com.xm.feature.change_leverage.domain.ChangeLeverageFormSubmitter changeLeverageFormSubmitter, com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl streetAddressEnvironment) {
    return new ChangeLeverageEnvironment(schedulerEnvironment, changeLeverageFormLoader, changeLeverageFormSubmitter, streetAddressEnvironment);
  }
}
