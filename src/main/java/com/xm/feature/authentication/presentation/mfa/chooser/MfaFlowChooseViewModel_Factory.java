/*
 * Builds MfaFlowChooseViewModel objects for dependency injection. get takes the current
 * MfaSettings from the stored provider and hands it to newInstance, which calls the constructor.
 * create only wraps a provider in a new factory. No caching happens here, so each get call
 * produces a separate view model.
 */
package com.xm.feature.authentication.presentation.mfa.chooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaFlowChooseViewModel_Factory implements Factory<MfaFlowChooseViewModel> {
  private final Provider<com.xm.feature.authentication.domain.MfaSettings> mfaSettingsProvider;

  public MfaFlowChooseViewModel_Factory(Provider<com.xm.feature.authentication.domain.MfaSettings> mfaSettingsProvider) {
    this.mfaSettingsProvider = mfaSettingsProvider;
  }

  @Override
  public MfaFlowChooseViewModel get() {
    // The provider is asked on every call, so whether settings are shared depends on that
    // provider's scope.
    return newInstance(mfaSettingsProvider.get());
  }

  public static MfaFlowChooseViewModel_Factory create(Provider<com.xm.feature.authentication.domain.MfaSettings> mfaSettingsProvider) {
    return new MfaFlowChooseViewModel_Factory(mfaSettingsProvider);
  }

  public static MfaFlowChooseViewModel newInstance(com.xm.feature.authentication.domain.MfaSettings mfaSettings) {
    return new MfaFlowChooseViewModel(mfaSettings);
  }
}
