package com.xm.feature.account_creation.presentation.error.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that Dagger calls through get() when it needs an ErrorSupportViewModel.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ErrorSupportViewModel_Factory implements Factory<ErrorSupportViewModel> {
  @Override
  public final ErrorSupportViewModel get() {
    throw null;
  }
}
