/*
 * Builds InfoViewModel objects for dependency injection. get reads MfaSettings from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory. Nothing is cached, so every get call yields a separate view model.
 */
package com.xm.feature.authentication.presentation.mfa.infoscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<com.xm.feature.authentication.domain.MfaSettings> settingsProvider;

  public InfoViewModel_Factory(Provider<com.xm.feature.authentication.domain.MfaSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InfoViewModel get() {
    // The provider is asked on every call, so its own scope decides whether settings are shared.
    return newInstance(settingsProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<com.xm.feature.authentication.domain.MfaSettings> settingsProvider) {
    return new InfoViewModel_Factory(settingsProvider);
  }

  public static InfoViewModel newInstance(com.xm.feature.authentication.domain.MfaSettings settings) {
    return new InfoViewModel(settings);
  }
}
