package com.xm.app.ai;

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
public final class AIModule_Companion_ProvideAIApiFactory implements Factory<com.xm.app.ai.data.AIApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AIModule_Companion_ProvideAIApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.app.ai.data.AIApi get() {
    return provideAIApi(retrofitProvider.get());
  }

  public static AIModule_Companion_ProvideAIApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AIModule_Companion_ProvideAIApiFactory(retrofitProvider);
  }

  public static com.xm.app.ai.data.AIApi provideAIApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.ai.AIModule.Companion.provideAIApi(retrofit));
  }
}
