/*
 * Dagger factory registered for ManageAccountsRepositoryImpl; get() passes null to
 * DoubleCheck.lazy and then throws rather than building the repository.
 */
package com.xm.feature.manage_accounts.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAccountsRepositoryImpl_Factory implements Factory<ManageAccountsRepositoryImpl> {
  @Override
  public final ManageAccountsRepositoryImpl get() {
    DoubleCheck.lazy(null);
    throw null;
  }
}
