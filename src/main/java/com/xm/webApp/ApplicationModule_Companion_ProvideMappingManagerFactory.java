package com.xm.webapp;

import com.xm.feature.trading_central.domain.TradingCentralMappingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies TradingCentralMappingManager from the trading_central feature to the app-level graph.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_Companion_ProvideMappingManagerFactory implements Factory<TradingCentralMappingManager> {

  @Override
  public final Object get() {
    throw null;
  }
}
