package com.xm.app.accounthistory.di;

import com.xm.feature.account_history.data.TradingHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the TradingHistoryApi binding that AccountHistoryModule provides to the
 * singleton component.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryModule_Companion_ProvideTradingHistoryApiFactory implements Factory<TradingHistoryApi> {
  @Override
  public final TradingHistoryApi get() {
    throw null;
  }
}
