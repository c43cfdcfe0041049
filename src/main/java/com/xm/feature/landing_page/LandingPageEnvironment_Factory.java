/*
 * Dagger factory for the landing page environment, built from the landing page repository and a
 * scheduler environment. Its metadata names the javax.inject.Singleton scope. The factory itself
 * keeps no instance, though.
 */
package com.xm.feature.landing_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LandingPageEnvironment_Factory implements Factory<LandingPageEnvironment> {
  private final Provider<com.xm.feature.landing_page.data.LandingPageRepository> landingPageRepositoryProvider;
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;

  public LandingPageEnvironment_Factory(Provider<com.xm.feature.landing_page.data.LandingPageRepository> landingPageRepositoryProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    this.landingPageRepositoryProvider = landingPageRepositoryProvider;
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
  }

  @Override
  public LandingPageEnvironment get() {
    // Calls both providers and builds a new environment on every call. Repository comes first and
    // scheduler second, matching newInstance.
    return newInstance(landingPageRepositoryProvider.get(), schedulerEnvironmentProvider.get());
  }

  public static LandingPageEnvironment_Factory create(Provider<com.xm.feature.landing_page.data.LandingPageRepository> landingPageRepositoryProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    return new LandingPageEnvironment_Factory(landingPageRepositoryProvider, schedulerEnvironmentProvider);
  }

  /**
   * Constructs the environment from values the caller already holds, passing them through
   * unchanged.
   */
  public static LandingPageEnvironment newInstance(com.xm.feature.landing_page.data.LandingPageRepository landingPageRepository, com.trading.core.tka.SchedulerEnvironment schedulerEnvironment) {
    return new LandingPageEnvironment(landingPageRepository, schedulerEnvironment);
  }
}
