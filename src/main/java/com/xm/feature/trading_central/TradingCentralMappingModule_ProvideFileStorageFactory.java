package com.xm.feature.trading_central;

import com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory typed to TradingCentralMappingFileStorage, so injection sites see only the
 * Factory interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingCentralMappingModule_ProvideFileStorageFactory implements Factory<TradingCentralMappingFileStorage> {
  @Override
  public TradingCentralMappingFileStorage get() {
    throw null;
  }
}
