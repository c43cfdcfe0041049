/*
 * Implements Dagger's Factory contract for AccountCreationEnvironment with no injected providers,
 * no scope and no qualifier, so it keeps no state.
 */
package com.xm.feature.account_creation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationEnvironment_Factory implements Factory<AccountCreationEnvironment> {
  @Override
  public final AccountCreationEnvironment get() {
    throw null;
  }
}
