package com.xm.feature.authentication.presentation.mfa.infoscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always TRUE. Callers may rely only on the binding being present.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
