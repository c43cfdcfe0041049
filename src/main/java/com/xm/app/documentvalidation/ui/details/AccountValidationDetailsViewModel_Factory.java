package com.xm.app.documentvalidation.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for AccountValidationDetailsViewModel. Its scope and qualifier metadata are empty, so
 * the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountValidationDetailsViewModel_Factory implements Factory<AccountValidationDetailsViewModel> {
  @Override
  public final AccountValidationDetailsViewModel get() {
    throw null;
  }
}
