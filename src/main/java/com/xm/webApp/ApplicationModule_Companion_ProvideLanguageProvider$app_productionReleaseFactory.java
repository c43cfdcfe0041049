package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.trading.common.net.qualifier.LanguageProvider")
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
public final class ApplicationModule_Companion_ProvideLanguageProvider$app_productionReleaseFactory implements Factory<kotlin.jvm.functions.Function0<java.lang.String>> {
  private final javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider;

  public ApplicationModule_Companion_ProvideLanguageProvider$app_productionReleaseFactory(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    this.xmSharedPreferenceProvider = xmSharedPreferenceProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<java.lang.String> get() {
    return provideLanguageProvider$app_productionRelease(xmSharedPreferenceProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLanguageProvider$app_productionReleaseFactory create(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    return new ApplicationModule_Companion_ProvideLanguageProvider$app_productionReleaseFactory(xmSharedPreferenceProvider);
  }

  public static kotlin.jvm.functions.Function0<java.lang.String> provideLanguageProvider$app_productionRelease(com.xm.webapp.managers.XmSharedPreference xmSharedPreference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideLanguageProvider$app_productionRelease(xmSharedPreference));
  }
}
