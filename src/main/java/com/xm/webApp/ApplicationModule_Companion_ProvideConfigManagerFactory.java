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
public final class ApplicationModule_Companion_ProvideConfigManagerFactory implements Factory<com.xm.webTrader.managers.config.ConfigManager> {
  private final javax.inject.Provider<android.content.SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider;

  public ApplicationModule_Companion_ProvideConfigManagerFactory(javax.inject.Provider<android.content.SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.xmSharedPreferenceProvider = xmSharedPreferenceProvider;
  }

  @Override
  public com.xm.webTrader.managers.config.ConfigManager get() {
    return provideConfigManager(sharedPreferencesProvider.get(), xmSharedPreferenceProvider.get());
  }

  public static ApplicationModule_Companion_ProvideConfigManagerFactory create(javax.inject.Provider<android.content.SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    return new ApplicationModule_Companion_ProvideConfigManagerFactory(sharedPreferencesProvider, xmSharedPreferenceProvider);
  }

  public static com.xm.webTrader.managers.config.ConfigManager provideConfigManager(android.content.SharedPreferences sharedPreferences, com.xm.webapp.managers.XmSharedPreference xmSharedPreference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideConfigManager(sharedPreferences, xmSharedPreference));
  }
}
