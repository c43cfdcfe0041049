package com.xm.feature.authentication.presentation.mfa.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AuthenticatorViewModel_Factory implements Factory<AuthenticatorViewModel> {
  @Override
  public final AuthenticatorViewModel get() {
    throw null;
  }
}
