package com.xm.feature.account_creation.presentation.no_accounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoAccountsViewModel_Factory implements Factory<NoAccountsViewModel> {
  /**
   * get never returns an instance, so any caller receives the exception.
   */
  @Override
  public final NoAccountsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
