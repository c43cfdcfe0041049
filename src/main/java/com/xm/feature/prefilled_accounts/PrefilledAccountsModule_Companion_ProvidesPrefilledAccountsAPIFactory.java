package com.xm.feature.prefilled_accounts;

import com.xm.feature.prefilled_accounts.data.PrefilledAccountsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the PrefilledAccountsAPI binding. The empty qualifier and scope metadata mark
 * it as unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrefilledAccountsModule_Companion_ProvidesPrefilledAccountsAPIFactory implements Factory<PrefilledAccountsAPI> {
  @Override
  public PrefilledAccountsAPI get() {
    throw null;
  }
}
