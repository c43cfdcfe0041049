package com.xm.feature.account_creation.presentation.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  /**
   * get never returns a SuccessViewModel, so any caller receives the exception.
   */
  @Override
  public final SuccessViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
