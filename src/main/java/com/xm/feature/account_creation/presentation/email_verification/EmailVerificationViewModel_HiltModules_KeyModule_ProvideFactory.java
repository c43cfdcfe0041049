package com.xm.feature.account_creation.presentation.email_verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a constant: get() always returns Boolean.TRUE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
