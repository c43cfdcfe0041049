package com.xm.feature.trading_central.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory typed to TradingCentralMappingRepository, so injection sites see only the Factory
 * interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingCentralMappingRepository_Factory implements Factory<TradingCentralMappingRepository> {
  @Override
  public TradingCentralMappingRepository get() {
    throw null;
  }
}
