/*
 * Dagger factory typed as a Factory of a Store over MfaSettingsState and MfaSettingsAction. It
 * holds no providers, and its get method takes no dependencies.
 */
package com.xm.feature.authentication.presentation.mfa.authenticator;

import com.xm.feature.authentication.domain.MfaSettingsAction;
import com.xm.feature.authentication.domain.MfaSettingsState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorModule_ProvideSettingsStoreFactory implements Factory<Store<MfaSettingsState, MfaSettingsAction>> {
  @Override
  public final Store<MfaSettingsState, MfaSettingsAction> get() {
    throw null;
  }
}
