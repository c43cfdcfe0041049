/*
 * Dagger factory for MfaSettings, built from an AuthenticationRepository and a DispatcherProvider
 * that are fetched from their providers on each get().
 */
package com.xm.feature.authentication.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The factory itself calls the constructor on every get(); the Singleton scope named here has to
 * be enforced by whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MfaSettings_Factory implements Factory<MfaSettings> {
  private final Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider;
  private final Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  public MfaSettings_Factory(Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public MfaSettings get() {
    return newInstance(authenticationRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * create only wraps the two providers; nothing is fetched from them until get() runs.
   */
  public static MfaSettings_Factory create(Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new MfaSettings_Factory(authenticationRepositoryProvider, dispatcherProviderProvider);
  }

  /**
   * Static, so a caller that already has both objects can build MfaSettings without providers; the
   * argument order matches the constructor.
   */
  public static MfaSettings newInstance(com.xm.data.AuthenticationRepository authenticationRepository, com.trading.core.coroutines.DispatcherProvider dispatcherProvider) {
    return new MfaSettings(authenticationRepository, dispatcherProvider);
  }
}
