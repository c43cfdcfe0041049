/*
 * Builds StreetAddressEnvironmentStubImpl objects for Dagger from a search-place repository
 * provider and a scheduler environment provider. Both providers are stored at construction. Each
 * get() call resolves them and passes the results to newInstance, which invokes the constructor
 * directly. create gives the same wiring as a static entry point, and newInstance serves callers
 * that already hold both dependencies.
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
public final class StreetAddressEnvironmentStubImpl_Factory implements Factory<StreetAddressEnvironmentStubImpl> {
  private final Provider<com.trading.feature.remoteform.data.search_place.SearchPlaceRepository> repositoryProvider;
  private final Provider<com.trading.core.tka.SchedulerEnvironment> environmentProvider;

  public StreetAddressEnvironmentStubImpl_Factory(Provider<com.trading.feature.remoteform.data.search_place.SearchPlaceRepository> repositoryProvider, Provider<com.trading.core.tka.SchedulerEnvironment> environmentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * No instance is cached, so every call returns a new StreetAddressEnvironmentStubImpl built from
   * what the two providers return at that moment.
   */
  @Override
  public StreetAddressEnvironmentStubImpl get() {
    return newInstance(repositoryProvider.get(), environmentProvider.get());
  }

  public static StreetAddressEnvironmentStubImpl_Factory create(Provider<com.trading.feature.remoteform.data.search_place.SearchPlaceRepository> repositoryProvider, Provider<com.trading.core.tka.SchedulerEnvironment> environmentProvider) {
    return new StreetAddressEnvironmentStubImpl_Factory(repositoryProvider, environmentProvider);
  }

  public static StreetAddressEnvironmentStubImpl newInstance(com.trading.feature.remoteform.data.search_place.SearchPlaceRepository repository, com.trading.core.tka.SchedulerEnvironment environment) {
    return new StreetAddressEnvironmentStubImpl(repository, environment);
  }
}
