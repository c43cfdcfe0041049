package com.xm.feature.authentication.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaSettingsEnvironment_Factory implements Factory<MfaSettingsEnvironment> {
  @Override
  public final MfaSettingsEnvironment get() {
    throw null;
  }
}
