package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata({"com.trading.common.net.qualifier.LanguageProvider", "dagger.hilt.android.qualifiers.ApplicationContext"})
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
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public ApplicationModule_Companion_ProvideLanguageProvider$app_productionReleaseFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<java.lang.String> get() {
    return provideLanguageProvider$app_productionRelease(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLanguageProvider$app_productionReleaseFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideLanguageProvider$app_productionReleaseFactory(contextProvider);
  }

  public static kotlin.jvm.functions.Function0<java.lang.String> provideLanguageProvider$app_productionRelease(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideLanguageProvider$app_productionRelease(context));
  }
}
