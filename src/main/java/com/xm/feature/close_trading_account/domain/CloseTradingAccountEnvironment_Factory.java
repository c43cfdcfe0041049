/*
 * Builds CloseTradingAccountEnvironment for Dagger from four dependencies: a scheduler
 * environment, the form loader, the form submitter and a street-address environment. The
 * constructor keeps one Provider per dependency. get resolves all four and passes them to
 * newInstance, which calls the environment constructor in the same parameter order. No scope is
 * recorded, so every get call builds a fresh environment.
 */
package com.xm.feature.close_trading_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountEnvironment_Factory implements Factory<CloseTradingAccountEnvironment> {
  /**
   * Each Provider is resolved only inside get and never at construction, so the dependencies are
   * looked up on every call.
   */
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;
  private final Provider<com.xm.feature.close_trading_account.domain.CloseTradingAccountFormLoader> closeTradingAccountFormLoaderProvider;
  private final Provider<com.xm.feature.close_trading_account.domain.CloseTradingAccountFormSubmitter> closeTradingAccountFormSubmitterProvider;
  /**
   * The declared type is StreetAddressEnvironmentStubImpl, so the graph must supply a binding for
   * that exact class.
   */
  private final Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> streetAddressEnvironmentProvider;

  public CloseTradingAccountEnvironment_Factory(Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider, Provider<com.xm.feature.close_trading_account.domain.CloseTradingAccountFormLoader> closeTradingAccountFormLoaderProvider, Provider<com.xm.feature.close_trading_account.domain.CloseTradingAccountFormSubmitter> closeTradingAccountFormSubmitterProvider, Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> streetAddressEnvironmentProvider) {
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
    this.closeTradingAccountFormLoaderProvider = closeTradingAccountFormLoaderProvider;
    this.closeTradingAccountFormSubmitterProvider = closeTradingAccountFormSubmitterProvider;
    this.streetAddressEnvironmentProvider = streetAddressEnvironmentProvider;
  }

  @Override
  public CloseTradingAccountEnvironment get() {
    // Providers are called left to right: scheduler, loader, submitter, then street address. Each
    // may return a new or a shared object, depending on that provider's own scope.
    return newInstance(schedulerEnvironmentProvider.get(), closeTradingAccountFormLoaderProvider.get(), closeTradingAccountFormSubmitterProvider.get(), streetAddressEnvironmentProvider.get());
  }

  /**
   * Static shortcut for the constructor that takes the same four providers.
   */
  public static CloseTradingAccountEnvironment_Factory create(Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider, Provider<com.xm.feature.close_trading_account.domain.CloseTradingAccountFormLoader> closeTradingAccountFormLoaderProvider, Provider<com.xm.feature.close_trading_account.domain.CloseTradingAccountFormSubmitter> closeTradingAccountFormSubmitterProvider, Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> streetAddressEnvironmentProvider) {
    return new CloseTradingAccountEnvironment_Factory(schedulerEnvironmentProvider, closeTradingAccountFormLoaderProvider, closeTradingAccountFormSubmitterProvider, streetAddressEnvironmentProvider);
  }

  /**
   * Builds an environment directly from ready instances without any provider. Argument order must
   * match the CloseTradingAccountEnvironment constructor.
   */
  public static CloseTradingAccountEnvironment newInstance(com.trading.core.tka.SchedulerEnvironment schedulerEnvironment, com.xm.feature.close_trading_account.domain.CloseTradingAccountFormLoader closeTradingAccountFormLoader, com.xm.feature.close_trading_account.domain.CloseTradingAccountFormSubmitter closeTradingAccountFormSubmitter, com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl streetAddressEnvironment) {
    return new CloseTradingAccountEnvironment(schedulerEnvironment, closeTradingAccountFormLoader, closeTradingAccountFormSubmitter, streetAddressEnvironment);
  }
}
