package com.xm.feature.account_creation.presentation.partner_code_error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerCodeErrorViewModel_Factory implements Factory<PartnerCodeErrorViewModel> {
  /**
   * get never returns a PartnerCodeErrorViewModel, so any caller receives the exception.
   */
  @Override
  public final PartnerCodeErrorViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
