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
public final class ApplicationModule_Companion_ProvideXmSharedPreferenceFactory implements Factory<com.xm.webapp.managers.XmSharedPreference> {
  private final javax.inject.Provider<android.content.SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideXmSharedPreferenceFactory(javax.inject.Provider<android.content.SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public com.xm.webapp.managers.XmSharedPreference get() {
    return provideXmSharedPreference(sharedPreferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideXmSharedPreferenceFactory create(javax.inject.Provider<android.content.SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_Companion_ProvideXmSharedPreferenceFactory(sharedPreferencesProvider);
  }

  public static com.xm.webapp.managers.XmSharedPreference provideXmSharedPreference(android.content.SharedPreferences sharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideXmSharedPreference(sharedPreferences));
  }
}
