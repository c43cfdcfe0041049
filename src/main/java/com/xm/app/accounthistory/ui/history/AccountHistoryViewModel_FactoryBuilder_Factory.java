/*
 * Declares a Dagger factory type for AccountHistoryViewModel.FactoryBuilder, with empty scope and
 * qualifier metadata, so the binding is unscoped and unqualified.
 */
package com.xm.app.accounthistory.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryViewModel_FactoryBuilder_Factory implements Factory<AccountHistoryViewModel.FactoryBuilder> {
  @Override
  public final AccountHistoryViewModel.FactoryBuilder get() {
    throw null;
  }
}
