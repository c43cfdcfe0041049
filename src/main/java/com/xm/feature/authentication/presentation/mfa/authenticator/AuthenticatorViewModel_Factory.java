/*
 * Builds AuthenticatorViewModel objects for dependency injection. get reads the current
 * MfaSettings from the stored provider and passes it to newInstance, which calls the constructor
 * directly. create only wraps a provider in a new factory. Nothing is cached here, so each get
 * call returns a new view model.
 */
package com.xm.feature.authentication.presentation.mfa.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorViewModel_Factory implements Factory<AuthenticatorViewModel> {
  private final Provider<com.xm.feature.authentication.domain.MfaSettings> settingsProvider;

  public AuthenticatorViewModel_Factory(Provider<com.xm.feature.authentication.domain.MfaSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AuthenticatorViewModel get() {
    // The provider is asked on every call, so whether settings are shared between view models
    // depends on that provider's scope.
    return newInstance(settingsProvider.get());
  }

  public static AuthenticatorViewModel_Factory create(Provider<com.xm.feature.authentication.domain.MfaSettings> settingsProvider) {
    return new AuthenticatorViewModel_Factory(settingsProvider);
  }

  public static AuthenticatorViewModel newInstance(com.xm.feature.authentication.domain.MfaSettings settings) {
    return new AuthenticatorViewModel(settings);
  }
}
