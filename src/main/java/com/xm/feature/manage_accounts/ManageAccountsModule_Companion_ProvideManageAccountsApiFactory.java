package com.xm.feature.manage_accounts;

import com.xm.feature.manage_accounts.data.ManageAccountsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies ManageAccountsApi to the dependency graph through get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAccountsModule_Companion_ProvideManageAccountsApiFactory implements Factory<ManageAccountsApi> {
  @Override
  public final ManageAccountsApi get() {
    throw null;
  }
}
