/*
 * Builds TradingCentralMappingRepository for Dagger from three providers: the remote API, the
 * local storage and the file storage. The constructor only stores them. get resolves one value
 * from each and passes them to newInstance, which calls the repository constructor with the same
 * three arguments in the same order. ScopeMetadata names no scope and the class keeps no instance,
 * so every get produces a new repository.
 */
package com.xm.feature.trading_central.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingCentralMappingRepository_Factory implements Factory<TradingCentralMappingRepository> {
  private final Provider<com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI> apiProvider;
  private final Provider<com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage> localStorageProvider;
  private final Provider<com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage> fileStorageProvider;

  public TradingCentralMappingRepository_Factory(Provider<com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI> apiProvider, Provider<com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage> localStorageProvider, Provider<com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage> fileStorageProvider) {
    this.apiProvider = apiProvider;
    this.localStorageProvider = localStorageProvider;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public TradingCentralMappingRepository get() {
    // Java evaluates the arguments left to right, so if the API provider throws, the local and
    // file storage providers are never called and the exception leaves get.
    return newInstance(apiProvider.get(), localStorageProvider.get(), fileStorageProvider.get());
  }

  /**
   * create resolves nothing, so building the factory touches no dependency.
   */
  public static TradingCentralMappingRepository_Factory create(Provider<com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI> apiProvider, Provider<com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage> localStorageProvider, Provider<com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage> fileStorageProvider) {
    return new TradingCentralMappingRepository_Factory(apiProvider, localStorageProvider, fileStorageProvider);
  }

  public static TradingCentralMappingRepository newInstance(com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI api, com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage localStorage, com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage fileStorage) {
    return new TradingCentralMappingRepository(api, localStorage, fileStorage);
  }
}
