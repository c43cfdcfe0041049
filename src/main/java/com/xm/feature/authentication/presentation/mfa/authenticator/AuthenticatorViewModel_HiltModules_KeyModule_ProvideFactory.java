package com.xm.feature.authentication.presentation.mfa.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always TRUE, so what matters is whether the binding exists, not its value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
