/*
 * Dagger factory for ManageAccountsServiceImpl whose get() throws from a null reference and never
 * returns an instance.
 */
package com.xm.feature.manage_accounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAccountsServiceImpl_Factory implements Factory<ManageAccountsServiceImpl> {
  @Override
  public final ManageAccountsServiceImpl get() {
    throw null;
  }
}
