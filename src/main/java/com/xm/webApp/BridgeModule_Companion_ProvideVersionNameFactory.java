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
public final class BridgeModule_Companion_ProvideVersionNameFactory implements Factory<java.lang.String> {
  private final javax.inject.Provider<com.trading.model.AppConfig> appConfigProvider;

  public BridgeModule_Companion_ProvideVersionNameFactory(javax.inject.Provider<com.trading.model.AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public java.lang.String get() {
    return provideVersionName(appConfigProvider.get());
  }

  public static BridgeModule_Companion_ProvideVersionNameFactory create(javax.inject.Provider<com.trading.model.AppConfig> appConfigProvider) {
    return new BridgeModule_Companion_ProvideVersionNameFactory(appConfigProvider);
  }

  public static java.lang.String provideVersionName(com.trading.model.AppConfig appConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideVersionName(appConfig));
  }
}
