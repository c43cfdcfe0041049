package com.xm.data;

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
public final class DataModule_Companion_ProvideOkHttpClientBuilderFactory implements Factory<okhttp3.OkHttpClient.Builder> {
  private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public DataModule_Companion_ProvideOkHttpClientBuilderFactory(javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public okhttp3.OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(okHttpClientProvider.get());
  }

  public static DataModule_Companion_ProvideOkHttpClientBuilderFactory create(javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new DataModule_Companion_ProvideOkHttpClientBuilderFactory(okHttpClientProvider);
  }

  public static okhttp3.OkHttpClient.Builder provideOkHttpClientBuilder(okhttp3.OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.DataModule.Companion.provideOkHttpClientBuilder(okHttpClient));
  }
}
