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
public final class BridgeModule_Companion_ProvideLanguageValueProviderFactory implements Factory<com.xm.webapp.LanguageProvider> {
  private final javax.inject.Provider<kotlin.jvm.functions.Function0<java.lang.String>> languageProviderProvider;

  public BridgeModule_Companion_ProvideLanguageValueProviderFactory(javax.inject.Provider<kotlin.jvm.functions.Function0<java.lang.String>> languageProviderProvider) {
    this.languageProviderProvider = languageProviderProvider;
  }

  @Override
  public com.xm.webapp.LanguageProvider get() {
    return provideLanguageValueProvider(languageProviderProvider.get());
  }

  public static BridgeModule_Companion_ProvideLanguageValueProviderFactory create(javax.inject.Provider<kotlin.jvm.functions.Function0<java.lang.String>> languageProviderProvider) {
    return new BridgeModule_Companion_ProvideLanguageValueProviderFactory(languageProviderProvider);
  }

  public static com.xm.webapp.LanguageProvider provideLanguageValueProvider(kotlin.jvm.functions.Function0<java.lang.String> languageProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideLanguageValueProvider(languageProvider));
  }
}
