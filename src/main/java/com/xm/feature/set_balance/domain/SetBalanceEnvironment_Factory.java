/*
 * Assembles SetBalanceEnvironment, the value the set-balance store provider takes, from four
 * parts: a scheduler environment, the form loader, the form submitter and a street address
 * environment from the remote form feature. Dagger passes one provider per part through create or
 * the constructor. get resolves all four on each call and hands them to newInstance in the
 * constructor's parameter order.
 */
package com.xm.feature.set_balance.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetBalanceEnvironment_Factory implements Factory<SetBalanceEnvironment> {
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;
  /**
   * When these two providers are backed by SetBalanceFormLoader_Factory and
   * SetBalanceFormSubmitter_Factory, resolving the environment also resolves a repository and two
   * schedulers for each of them.
   */
  private final Provider<com.xm.feature.set_balance.domain.SetBalanceFormLoader> setBalanceFormLoaderProvider;
  private final Provider<com.xm.feature.set_balance.domain.SetBalanceFormSubmitter> setBalanceFormSubmitterProvider;
  private final Provider<com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment> streetAddressEnvironmentProvider;

  public SetBalanceEnvironment_Factory(Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider, Provider<com.xm.feature.set_balance.domain.SetBalanceFormLoader> setBalanceFormLoaderProvider, Provider<com.xm.feature.set_balance.domain.SetBalanceFormSubmitter> setBalanceFormSubmitterProvider, Provider<com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment> streetAddressEnvironmentProvider) {
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
    this.setBalanceFormLoaderProvider = setBalanceFormLoaderProvider;
    this.setBalanceFormSubmitterProvider = setBalanceFormSubmitterProvider;
    this.streetAddressEnvironmentProvider = streetAddressEnvironmentProvider;
  }

  @Override
  public SetBalanceEnvironment get() {
    // No result is cached here, so each get builds a new environment. Any sharing of the four
    // parts comes from how their providers are bound.
    return newInstance(schedulerEnvironmentProvider.get(), setBalanceFormLoaderProvider.get(), setBalanceFormSubmitterProvider.get(), streetAddressEnvironmentProvider.get());
  }

  public static SetBalanceEnvironment_Factory create(Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider, Provider<com.xm.feature.set_balance.domain.SetBalanceFormLoader> setBalanceFormLoaderProvider, Provider<com.xm.feature.set_balance.domain.SetBalanceFormSubmitter> setBalanceFormSubmitterProvider, Provider<com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment> streetAddressEnvironmentProvider) {
    return new SetBalanceEnvironment_Factory(schedulerEnvironmentProvider, setBalanceFormLoaderProvider, setBalanceFormSubmitterProvider, streetAddressEnvironmentProvider);
  }

  /**
   * Argument order must follow SetBalanceEnvironment's constructor: scheduler environment, loader,
   * submitter, then street address environment.
   */
  public static SetBalanceEnvironment newInstance(com.trading.core.tka.SchedulerEnvironment schedulerEnvironment, com.xm.feature.set_balance.domain.SetBalanceFormLoader setBalanceFormLoader, com.xm.feature.set_balance.domain.SetBalanceFormSubmitter setBalanceFormSubmitter, com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment streetAddressEnvironment) {
    return new SetBalanceEnvironment(schedulerEnvironment, setBalanceFormLoader, setBalanceFormSubmitter, streetAddressEnvironment);
  }
}
