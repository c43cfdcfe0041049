/*
 * Implements Dagger's Factory contract for AccountCreationViewModel with no injected providers, no
 * scope and no qualifier, so it keeps no state.
 */
package com.xm.feature.account_creation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreationViewModel_Factory implements Factory<AccountCreationViewModel> {
  @Override
  public final AccountCreationViewModel get() {
    throw null;
  }
}
