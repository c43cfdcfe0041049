package com.xm.feature.trading_central;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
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
public final class TradingCentralMappingModule_ProvideTradingCentralMappingApi$feature_trading_central_productionReleaseFactory implements Factory<com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI> {
  private final com.xm.feature.trading_central.TradingCentralMappingModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public TradingCentralMappingModule_ProvideTradingCentralMappingApi$feature_trading_central_productionReleaseFactory(com.xm.feature.trading_central.TradingCentralMappingModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI get() {
    return provideTradingCentralMappingApi$feature_trading_central_productionRelease(module, retrofitProvider.get());
  }

  public static TradingCentralMappingModule_ProvideTradingCentralMappingApi$feature_trading_central_productionReleaseFactory create(com.xm.feature.trading_central.TradingCentralMappingModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new TradingCentralMappingModule_ProvideTradingCentralMappingApi$feature_trading_central_productionReleaseFactory(module, retrofitProvider);
  }

  public static com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI provideTradingCentralMappingApi$feature_trading_central_productionRelease(com.xm.feature.trading_central.TradingCentralMappingModule instance, retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTradingCentralMappingApi$feature_trading_central_productionRelease(retrofit));
  }
}
