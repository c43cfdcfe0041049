package com.xm.app.accounthistory.di;

import com.xm.feature.account_history.data.AccountHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AccountHistoryApi binding that AccountHistoryModule provides to the
 * singleton component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryModule_Companion_ProvideAccountHistoryApiFactory implements Factory<AccountHistoryApi> {
  @Override
  public final AccountHistoryApi get() {
    throw null;
  }
}
