package com.xm.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.xm.data.DomainName")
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
public final class DataModule_Companion_ProvideDomainName$webtrader_productionReleaseFactory implements Factory<java.lang.String> {
  private final javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public DataModule_Companion_ProvideDomainName$webtrader_productionReleaseFactory(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public java.lang.String get() {
    return provideDomainName$webtrader_productionRelease(configManagerProvider.get());
  }

  public static DataModule_Companion_ProvideDomainName$webtrader_productionReleaseFactory create(javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new DataModule_Companion_ProvideDomainName$webtrader_productionReleaseFactory(configManagerProvider);
  }

  public static java.lang.String provideDomainName$webtrader_productionRelease(com.xm.webTrader.managers.config.ConfigManager configManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.DataModule.Companion.provideDomainName$webtrader_productionRelease(configManager));
  }
}
