package com.xm.webapp;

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
public final class AttributionModule_Companion_ProvideAppsFlyerManagerFactory implements Factory<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  private final javax.inject.Provider<com.trading.model.AppConfig> appConfigProvider;

  private final javax.inject.Provider<com.xm.feature.attribution.appsflyer.AppsFlyerSharedPreferences> appsFlyerSharedPreferencesProvider;

  private final javax.inject.Provider<com.xm.feature.attribution.appsflyer.AdvertisingIdProvider> advertisingIdProviderProvider;

  public AttributionModule_Companion_ProvideAppsFlyerManagerFactory(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<com.trading.model.AppConfig> appConfigProvider, javax.inject.Provider<com.xm.feature.attribution.appsflyer.AppsFlyerSharedPreferences> appsFlyerSharedPreferencesProvider, javax.inject.Provider<com.xm.feature.attribution.appsflyer.AdvertisingIdProvider> advertisingIdProviderProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.appsFlyerSharedPreferencesProvider = appsFlyerSharedPreferencesProvider;
    this.advertisingIdProviderProvider = advertisingIdProviderProvider;
  }

  @Override
  public com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl get() {
    return provideAppsFlyerManager(contextProvider.get(), appConfigProvider.get(), appsFlyerSharedPreferencesProvider.get(), advertisingIdProviderProvider.get());
  }

  public static AttributionModule_Companion_ProvideAppsFlyerManagerFactory create(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<com.trading.model.AppConfig> appConfigProvider, javax.inject.Provider<com.xm.feature.attribution.appsflyer.AppsFlyerSharedPreferences> appsFlyerSharedPreferencesProvider, javax.inject.Provider<com.xm.feature.attribution.appsflyer.AdvertisingIdProvider> advertisingIdProviderProvider) {
    return new AttributionModule_Companion_ProvideAppsFlyerManagerFactory(contextProvider, appConfigProvider, appsFlyerSharedPreferencesProvider, advertisingIdProviderProvider);
  }

  public static com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl provideAppsFlyerManager(android.content.Context context, com.trading.model.AppConfig appConfig, com.xm.feature.attribution.appsflyer.AppsFlyerSharedPreferences appsFlyerSharedPreferences, com.xm.feature.attribution.appsflyer.AdvertisingIdProvider advertisingIdProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.AttributionModule.Companion.provideAppsFlyerManager(context, appConfig, appsFlyerSharedPreferences, advertisingIdProvider));
  }
}
