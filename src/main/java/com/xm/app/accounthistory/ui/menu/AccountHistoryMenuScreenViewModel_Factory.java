package com.xm.app.accounthistory.ui.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies AccountHistoryMenuScreenViewModel for its Hilt view model bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryMenuScreenViewModel_Factory implements Factory<AccountHistoryMenuScreenViewModel> {
  @Override
  public final AccountHistoryMenuScreenViewModel get() {
    throw null;
  }
}
