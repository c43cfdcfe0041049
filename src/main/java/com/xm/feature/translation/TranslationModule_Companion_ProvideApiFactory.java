package com.xm.feature.translation;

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
public final class TranslationModule_Companion_ProvideApiFactory implements Factory<com.xm.feature.translation.data.TranslationApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public TranslationModule_Companion_ProvideApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.translation.data.TranslationApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static TranslationModule_Companion_ProvideApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new TranslationModule_Companion_ProvideApiFactory(retrofitProvider);
  }

  public static com.xm.feature.translation.data.TranslationApi provideApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.translation.TranslationModule.Companion.provideApi(retrofit));
  }
}
