package com.xm.data;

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
public final class DataModule_Companion_ProvideRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public DataModule_Companion_ProvideRetrofitFactory(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideRetrofit(retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_Companion_ProvideRetrofitFactory create(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new DataModule_Companion_ProvideRetrofitFactory(retrofitBuilderProvider, okHttpClientProvider);
  }

  public static retrofit2.Retrofit provideRetrofit(retrofit2.Retrofit.Builder retrofitBuilder, okhttp3.OkHttpClient okHttpClient) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.DataModule.Companion.provideRetrofit(retrofitBuilder, okHttpClient));
  }
}
