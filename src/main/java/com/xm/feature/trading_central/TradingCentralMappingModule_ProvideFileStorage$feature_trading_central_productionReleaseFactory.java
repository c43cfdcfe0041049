/*
 * Dagger Factory for the TradingCentralMappingFileStorage binding; it holds no provider fields and
 * no module reference, so get() receives nothing from other bindings.
 */
package com.xm.feature.trading_central;

import com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Metadata annotations carry no names, so the binding is unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TradingCentralMappingModule_ProvideFileStorage$feature_trading_central_productionReleaseFactory implements Factory<TradingCentralMappingFileStorage> {

  @Override
  public final TradingCentralMappingFileStorage get() {
    throw null;
  }
}
