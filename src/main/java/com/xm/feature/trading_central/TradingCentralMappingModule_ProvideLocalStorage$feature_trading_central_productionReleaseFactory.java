package com.xm.feature.trading_central;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class TradingCentralMappingModule_ProvideLocalStorage$feature_trading_central_productionReleaseFactory implements Factory<com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage> {
  private final com.xm.feature.trading_central.TradingCentralMappingModule module;

  public TradingCentralMappingModule_ProvideLocalStorage$feature_trading_central_productionReleaseFactory(com.xm.feature.trading_central.TradingCentralMappingModule module) {
    this.module = module;
  }

  @Override
  public com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage get() {
    return provideLocalStorage$feature_trading_central_productionRelease(module);
  }

  public static TradingCentralMappingModule_ProvideLocalStorage$feature_trading_central_productionReleaseFactory create(com.xm.feature.trading_central.TradingCentralMappingModule module) {
    return new TradingCentralMappingModule_ProvideLocalStorage$feature_trading_central_productionReleaseFactory(module);
  }

  public static com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage provideLocalStorage$feature_trading_central_productionRelease(com.xm.feature.trading_central.TradingCentralMappingModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocalStorage$feature_trading_central_productionRelease());
  }
}
