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
public final class BridgeModule_Companion_ProvideAdvertisingIdProviderFactory implements Factory<com.xm.feature.attribution.appsflyer.AdvertisingIdProvider> {
  private final javax.inject.Provider<com.xm.app.GmsProviderImpl> providerProvider;

  public BridgeModule_Companion_ProvideAdvertisingIdProviderFactory(javax.inject.Provider<com.xm.app.GmsProviderImpl> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public com.xm.feature.attribution.appsflyer.AdvertisingIdProvider get() {
    return provideAdvertisingIdProvider(providerProvider.get());
  }

  public static BridgeModule_Companion_ProvideAdvertisingIdProviderFactory create(javax.inject.Provider<com.xm.app.GmsProviderImpl> providerProvider) {
    return new BridgeModule_Companion_ProvideAdvertisingIdProviderFactory(providerProvider);
  }

  public static com.xm.feature.attribution.appsflyer.AdvertisingIdProvider provideAdvertisingIdProvider(com.xm.app.GmsProviderImpl provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideAdvertisingIdProvider(provider));
  }
}
