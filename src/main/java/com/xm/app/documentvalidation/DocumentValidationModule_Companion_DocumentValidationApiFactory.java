package com.xm.app.documentvalidation;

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
public final class DocumentValidationModule_Companion_DocumentValidationApiFactory implements Factory<com.xm.app.documentvalidation.data.DocumentValidationApi> {
  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final javax.inject.Provider<com.xm.app.documentvalidation.data.util.ProgressInterceptor> progressInterceptorProvider;

  public DocumentValidationModule_Companion_DocumentValidationApiFactory(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider, javax.inject.Provider<com.xm.app.documentvalidation.data.util.ProgressInterceptor> progressInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.progressInterceptorProvider = progressInterceptorProvider;
  }

  @Override
  public com.xm.app.documentvalidation.data.DocumentValidationApi get() {
    return documentValidationApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), progressInterceptorProvider.get());
  }

  public static DocumentValidationModule_Companion_DocumentValidationApiFactory create(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider, javax.inject.Provider<com.xm.app.documentvalidation.data.util.ProgressInterceptor> progressInterceptorProvider) {
    return new DocumentValidationModule_Companion_DocumentValidationApiFactory(retrofitBuilderProvider, okHttpClientBuilderProvider, progressInterceptorProvider);
  }

  public static com.xm.app.documentvalidation.data.DocumentValidationApi documentValidationApi(retrofit2.Retrofit.Builder retrofitBuilder, okhttp3.OkHttpClient.Builder okHttpClientBuilder, com.xm.app.documentvalidation.data.util.ProgressInterceptor progressInterceptor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.DocumentValidationModule.Companion.documentValidationApi(retrofitBuilder, okHttpClientBuilder, progressInterceptor));
  }
}
