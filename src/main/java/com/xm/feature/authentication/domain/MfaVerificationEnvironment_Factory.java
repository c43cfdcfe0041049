package com.xm.feature.authentication.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MfaVerificationEnvironment, called whenever the graph needs one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaVerificationEnvironment_Factory implements Factory<MfaVerificationEnvironment> {
  @Override
  public final MfaVerificationEnvironment get() {
    throw null;
  }
}
