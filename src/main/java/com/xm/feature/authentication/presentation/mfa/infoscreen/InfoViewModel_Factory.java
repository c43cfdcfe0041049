package com.xm.feature.authentication.presentation.mfa.infoscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  @Override
  public final InfoViewModel get() {
    throw null;
  }
}
