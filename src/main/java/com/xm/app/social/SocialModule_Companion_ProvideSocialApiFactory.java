package com.xm.app.social;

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
public final class SocialModule_Companion_ProvideSocialApiFactory implements Factory<com.xm.app.social.data.SocialApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public SocialModule_Companion_ProvideSocialApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.app.social.data.SocialApi get() {
    return provideSocialApi(retrofitProvider.get());
  }

  public static SocialModule_Companion_ProvideSocialApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new SocialModule_Companion_ProvideSocialApiFactory(retrofitProvider);
  }

  public static com.xm.app.social.data.SocialApi provideSocialApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.social.SocialModule.Companion.provideSocialApi(retrofit));
  }
}
