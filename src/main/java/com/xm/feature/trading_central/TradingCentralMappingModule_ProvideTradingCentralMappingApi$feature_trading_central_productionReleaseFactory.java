package com.xm.feature.trading_central;

import com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the TradingCentralMappingAPI binding declared in TradingCentralMappingModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TradingCentralMappingModule_ProvideTradingCentralMappingApi$feature_trading_central_productionReleaseFactory implements Factory<TradingCentralMappingAPI> {

  @Override
  public final Object get() {
    throw null;
  }
}
