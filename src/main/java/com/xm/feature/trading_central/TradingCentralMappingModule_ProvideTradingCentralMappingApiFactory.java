/*
 * Dagger factory declared for TradingCentralMappingAPI. Its get takes no dependencies and ends in
 * throw null, so each call raises a NullPointerException and returns no instance.
 */
package com.xm.feature.trading_central;

import com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingCentralMappingModule_ProvideTradingCentralMappingApiFactory implements Factory<TradingCentralMappingAPI> {
  @Override
  public TradingCentralMappingAPI get() {
    throw null;
  }
}
