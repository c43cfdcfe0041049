package com.xm.feature.authentication.presentation.mfa.chooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaFlowChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always TRUE. Only the presence of the binding carries meaning.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
