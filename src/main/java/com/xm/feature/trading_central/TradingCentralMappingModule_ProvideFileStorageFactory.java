package com.xm.feature.trading_central;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TradingCentralMappingModule_ProvideFileStorageFactory implements Factory<com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage> {
  private final com.xm.feature.trading_central.TradingCentralMappingModule module;

  private final javax.inject.Provider<android.content.Context> contextProvider;

  public TradingCentralMappingModule_ProvideFileStorageFactory(com.xm.feature.trading_central.TradingCentralMappingModule module, javax.inject.Provider<android.content.Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage get() {
    return provideFileStorage(module, contextProvider.get());
  }

  public static TradingCentralMappingModule_ProvideFileStorageFactory create(com.xm.feature.trading_central.TradingCentralMappingModule module, javax.inject.Provider<android.content.Context> contextProvider) {
    return new TradingCentralMappingModule_ProvideFileStorageFactory(module, contextProvider);
  }

  public static com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage provideFileStorage(com.xm.feature.trading_central.TradingCentralMappingModule instance, android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFileStorage(context));
  }
}
