/*
 * Assembles a ManagePasswordsEnvironment for Dagger from four dependencies: a scheduler
 * environment, the form loader, the form submitter and a street address environment. create()
 * stores one provider for each. get() asks every provider for a value in that fixed order and
 * passes the results to newInstance(), which calls the constructor directly. The factory caches
 * nothing, so whether one environment is shared depends on the providers and on how the component
 * wraps this factory.
 */
package com.xm.feature.password_update.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsEnvironment_Factory implements Factory<ManagePasswordsEnvironment> {
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;
  private final Provider<com.xm.feature.password_update.domain.ManagePasswordsFormLoader> managePasswordsFormLoaderProvider;
  private final Provider<com.xm.feature.password_update.domain.ManagePasswordsFormSubmitter> managePasswordsFormSubmitterProvider;
  private final Provider<com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment> streetAddressEnvironmentProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs, so building the factory
   * does not create a loader, submitter or scheduler.
   */
  public ManagePasswordsEnvironment_Factory(Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider, Provider<com.xm.feature.password_update.domain.ManagePasswordsFormLoader> managePasswordsFormLoaderProvider, Provider<com.xm.feature.password_update.domain.ManagePasswordsFormSubmitter> managePasswordsFormSubmitterProvider, Provider<com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment> streetAddressEnvironmentProvider) {
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
    this.managePasswordsFormLoaderProvider = managePasswordsFormLoaderProvider;
    this.managePasswordsFormSubmitterProvider = managePasswordsFormSubmitterProvider;
    this.streetAddressEnvironmentProvider = streetAddressEnvironmentProvider;
  }

  @Override
  public ManagePasswordsEnvironment get() {
    // Provider order matches the constructor parameters one to one; all four types differ, so a
    // mix-up fails to compile instead of binding the wrong value.
    return newInstance(schedulerEnvironmentProvider.get(), managePasswordsFormLoaderProvider.get(), managePasswordsFormSubmitterProvider.get(), streetAddressEnvironmentProvider.get());
  }

  public static ManagePasswordsEnvironment_Factory create(Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider, Provider<com.xm.feature.password_update.domain.ManagePasswordsFormLoader> managePasswordsFormLoaderProvider, Provider<com.xm.feature.password_update.domain.ManagePasswordsFormSubmitter> managePasswordsFormSubmitterProvider, Provider<com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment> streetAddressEnvironmentProvider) {
    return new ManagePasswordsEnvironment_Factory(schedulerEnvironmentProvider, managePasswordsFormLoaderProvider, managePasswordsFormSubmitterProvider, streetAddressEnvironmentProvider);
  }

  /**
   * Static, so it can be called with ready instances without any providers, for example when
   * building the environment by hand.
   */
  public static ManagePasswordsEnvironment newInstance(com.trading.core.tka.SchedulerEnvironment schedulerEnvironment, com.xm.feature.password_update.domain.ManagePasswordsFormLoader managePasswordsFormLoader, com.xm.feature.password_update.domain.ManagePasswordsFormSubmitter managePasswordsFormSubmitter, com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment streetAddressEnvironment) {
    return new ManagePasswordsEnvironment(schedulerEnvironment, managePasswordsFormLoader, managePasswordsFormSubmitter, streetAddressEnvironment);
  }
}
