package com.xm.webapp;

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
public final class BridgeModule_Companion_ProvideCandlesGwConfigFactory implements Factory<com.xm.contract.feature_candles.CandlesGwConfig> {
  private final javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public BridgeModule_Companion_ProvideCandlesGwConfigFactory(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public com.xm.contract.feature_candles.CandlesGwConfig get() {
    return provideCandlesGwConfig(configManagerProvider.get());
  }

  public static BridgeModule_Companion_ProvideCandlesGwConfigFactory create(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new BridgeModule_Companion_ProvideCandlesGwConfigFactory(configManagerProvider);
  }

  public static com.xm.contract.feature_candles.CandlesGwConfig provideCandlesGwConfig(com.xm.webTrader.managers.config.ConfigManager configManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideCandlesGwConfig(configManager));
  }
}
