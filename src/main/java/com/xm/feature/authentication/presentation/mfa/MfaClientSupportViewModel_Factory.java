package com.xm.feature.authentication.presentation.mfa;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MfaClientSupportViewModel, called whenever the graph needs one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaClientSupportViewModel_Factory implements Factory<MfaClientSupportViewModel> {
  @Override
  public final MfaClientSupportViewModel get() {
    throw null;
  }
}
