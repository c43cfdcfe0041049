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
public final class ApplicationModule_Companion_ProvideBiometricsPreferencesFactory implements Factory<com.xm.webTrader.managers.BiometricsPreferences> {
  private final javax.inject.Provider<android.content.SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideBiometricsPreferencesFactory(javax.inject.Provider<android.content.SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public com.xm.webTrader.managers.BiometricsPreferences get() {
    return provideBiometricsPreferences(sharedPreferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideBiometricsPreferencesFactory create(javax.inject.Provider<android.content.SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_Companion_ProvideBiometricsPreferencesFactory(sharedPreferencesProvider);
  }

  public static com.xm.webTrader.managers.BiometricsPreferences provideBiometricsPreferences(android.content.SharedPreferences sharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideBiometricsPreferences(sharedPreferences));
  }
}
