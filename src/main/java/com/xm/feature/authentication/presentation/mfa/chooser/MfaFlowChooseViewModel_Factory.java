package com.xm.feature.authentication.presentation.mfa.chooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaFlowChooseViewModel_Factory implements Factory<MfaFlowChooseViewModel> {
  @Override
  public final MfaFlowChooseViewModel get() {
    throw null;
  }
}
