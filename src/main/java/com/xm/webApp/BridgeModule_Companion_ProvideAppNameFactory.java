package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class BridgeModule_Companion_ProvideAppNameFactory implements Factory<java.lang.String> {
  private final javax.inject.Provider<com.trading.model.AppConfig> appConfigProvider;

  public BridgeModule_Companion_ProvideAppNameFactory(javax.inject.Provider<com.trading.model.AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public java.lang.String get() {
    return provideAppName(appConfigProvider.get());
  }

  public static BridgeModule_Companion_ProvideAppNameFactory create(javax.inject.Provider<com.trading.model.AppConfig> appConfigProvider) {
    return new BridgeModule_Companion_ProvideAppNameFactory(appConfigProvider);
  }

  public static java.lang.String provideAppName(com.trading.model.AppConfig appConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideAppName(appConfig));
  }
}
