package com.xm.feature.authentication.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MfaSettings, called whenever the graph needs one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaSettings_Factory implements Factory<MfaSettings> {
  @Override
  public final MfaSettings get() {
    throw null;
  }
}
