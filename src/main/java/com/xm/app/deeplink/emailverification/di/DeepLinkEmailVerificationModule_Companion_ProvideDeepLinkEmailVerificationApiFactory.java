package com.xm.app.deeplink.emailverification.di;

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
public final class DeepLinkEmailVerificationModule_Companion_ProvideDeepLinkEmailVerificationApiFactory implements Factory<com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi> {
  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider;

  public DeepLinkEmailVerificationModule_Companion_ProvideDeepLinkEmailVerificationApiFactory(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi get() {
    return provideDeepLinkEmailVerificationApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static DeepLinkEmailVerificationModule_Companion_ProvideDeepLinkEmailVerificationApiFactory create(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new DeepLinkEmailVerificationModule_Companion_ProvideDeepLinkEmailVerificationApiFactory(retrofitBuilderProvider, okHttpClientBuilderProvider);
  }

  public static com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi provideDeepLinkEmailVerificationApi(retrofit2.Retrofit.Builder retrofitBuilder, okhttp3.OkHttpClient.Builder okHttpClientBuilder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.deeplink.emailverification.di.DeepLinkEmailVerificationModule.Companion.provideDeepLinkEmailVerificationApi(retrofitBuilder, okHttpClientBuilder));
  }
}
