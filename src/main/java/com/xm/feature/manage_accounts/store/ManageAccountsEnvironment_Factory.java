/*
 * Dagger factory for ManageAccountsEnvironment whose get() throws from a null reference instead of
 * returning an environment.
 */
package com.xm.feature.manage_accounts.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageAccountsEnvironment_Factory implements Factory<ManageAccountsEnvironment> {
  @Override
  public final ManageAccountsEnvironment get() {
    throw null;
  }
}
