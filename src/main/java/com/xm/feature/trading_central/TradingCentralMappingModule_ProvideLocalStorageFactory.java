/*
 * Supplies TradingCentralMappingLocalStorage by creating a TradingCentralMappingLocalStorageImpl
 * directly and seeding its two mapping fields before handing it out. It takes no dependencies.
 */
package com.xm.feature.trading_central;

import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage;
import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorageImpl;
import com.xm.feature.trading_central.filestorage.MappingData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.collections.EmptyList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingCentralMappingModule_ProvideLocalStorageFactory implements Factory<TradingCentralMappingLocalStorage> {
  @Override
  public TradingCentralMappingLocalStorage get() {
    // ScopeMetadata names no scope and nothing is cached, so each get returns a new, separately
    // seeded storage.
    TradingCentralMappingLocalStorageImpl localStorage = new TradingCentralMappingLocalStorageImpl();
    // both mappings start out empty until something is cached
    localStorage.cachedMapping = new MappingData<>("not_in_cache", EmptyList.INSTANCE);
    // Each field gets its own MappingData with the same marker key, while both share Kotlin's
    // EmptyList singleton.
    localStorage.storedMapping = new MappingData<>("not_in_cache", EmptyList.INSTANCE);
    return localStorage;
  }

  public static final class InstanceHolder {
  }
}
