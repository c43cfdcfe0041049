package com.xm.feature.trading_central;

import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage;
import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorageImpl;
import com.xm.feature.trading_central.filestorage.MappingData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

/**
 * Bound by the TradingCentralMappingLocalStorage interface, so injection sites see only that type,
 * not the Impl fields set here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TradingCentralMappingModule_ProvideLocalStorage$feature_trading_central_productionReleaseFactory implements Factory<TradingCentralMappingLocalStorage> {

  /**
   * Builds a new store on every call; whether callers share one depends on the binding's scope.
   */
  @Override
  public final Object get() {
    TradingCentralMappingLocalStorageImpl impl = new TradingCentralMappingLocalStorageImpl();
    // Both mappings start out empty and marked as not cached
    EmptyList emptyList;
    // EmptyList.INSTANCE is Kotlin's immutable empty-list singleton, so both mappings can hold one
    // reference.
    impl.primaryMapping = new MappingData<>("not_in_cache", emptyList = EmptyList.INSTANCE);
    impl.secondaryMapping = new MappingData<>("not_in_cache", emptyList);
    return impl;
  }

  public static final class InstanceHolder {
  }
}
