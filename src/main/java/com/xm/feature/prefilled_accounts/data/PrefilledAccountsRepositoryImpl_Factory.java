package com.xm.feature.prefilled_accounts.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PrefilledAccountsRepositoryImpl. The empty qualifier and scope metadata mark
 * this binding as unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrefilledAccountsRepositoryImpl_Factory implements Factory<PrefilledAccountsRepositoryImpl> {
  @Override
  public PrefilledAccountsRepositoryImpl get() {
    DoubleCheck.b(null);
    throw null;
  }
}
