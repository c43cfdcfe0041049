package com.xm.webapp;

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
public final class ApplicationModule_Companion_ProvideMappingManagerFactory implements Factory<com.xm.feature.trading_central.domain.TradingCentralMappingManager> {
  private final javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  private final javax.inject.Provider<com.xm.feature.trading_central.data.TradingCentralMappingRepository> repositoryProvider;

  public ApplicationModule_Companion_ProvideMappingManagerFactory(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, javax.inject.Provider<com.xm.feature.trading_central.data.TradingCentralMappingRepository> repositoryProvider) {
    this.configManagerProvider = configManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.xm.feature.trading_central.domain.TradingCentralMappingManager get() {
    return provideMappingManager(configManagerProvider.get(), repositoryProvider.get());
  }

  public static ApplicationModule_Companion_ProvideMappingManagerFactory create(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, javax.inject.Provider<com.xm.feature.trading_central.data.TradingCentralMappingRepository> repositoryProvider) {
    return new ApplicationModule_Companion_ProvideMappingManagerFactory(configManagerProvider, repositoryProvider);
  }

  public static com.xm.feature.trading_central.domain.TradingCentralMappingManager provideMappingManager(com.xm.webTrader.managers.config.ConfigManager configManager, com.xm.feature.trading_central.data.TradingCentralMappingRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideMappingManager(configManager, repository));
  }
}
