package com.xm.feature.account_creation.presentation.email_verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for EmailVerificationViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  @Override
  public final EmailVerificationViewModel get() {
    throw null;
  }
}
