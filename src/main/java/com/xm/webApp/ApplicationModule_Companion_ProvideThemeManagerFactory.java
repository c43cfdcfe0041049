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
public final class ApplicationModule_Companion_ProvideThemeManagerFactory implements Factory<com.xm.webapp.managers.ThemeManager> {
  private final javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider;

  public ApplicationModule_Companion_ProvideThemeManagerFactory(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    this.xmSharedPreferenceProvider = xmSharedPreferenceProvider;
  }

  @Override
  public com.xm.webapp.managers.ThemeManager get() {
    return provideThemeManager(xmSharedPreferenceProvider.get());
  }

  public static ApplicationModule_Companion_ProvideThemeManagerFactory create(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    return new ApplicationModule_Companion_ProvideThemeManagerFactory(xmSharedPreferenceProvider);
  }

  public static com.xm.webapp.managers.ThemeManager provideThemeManager(com.xm.webapp.managers.XmSharedPreference xmSharedPreference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideThemeManager(xmSharedPreference));
  }
}
