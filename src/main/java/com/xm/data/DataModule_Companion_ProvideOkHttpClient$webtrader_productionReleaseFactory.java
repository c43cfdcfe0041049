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
public final class DataModule_Companion_ProvideOkHttpClient$webtrader_productionReleaseFactory implements Factory<okhttp3.OkHttpClient> {
  private final javax.inject.Provider<com.xm.webTrader.managers.HttpClient> httpClientProvider;
  private final javax.inject.Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider;

  public DataModule_Companion_ProvideOkHttpClient$webtrader_productionReleaseFactory(javax.inject.Provider<com.xm.webTrader.managers.HttpClient> httpClientProvider, javax.inject.Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideOkHttpClient$webtrader_productionRelease(httpClientProvider.get(), authenticationRepositoryProvider.get());
  }

  public static DataModule_Companion_ProvideOkHttpClient$webtrader_productionReleaseFactory create(javax.inject.Provider<com.xm.webTrader.managers.HttpClient> httpClientProvider, javax.inject.Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider) {
    return new DataModule_Companion_ProvideOkHttpClient$webtrader_productionReleaseFactory(httpClientProvider, authenticationRepositoryProvider);
  }

  public static okhttp3.OkHttpClient provideOkHttpClient$webtrader_productionRelease(com.xm.webTrader.managers.HttpClient httpClient, com.xm.data.AuthenticationRepository authenticationRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.DataModule.Companion.provideOkHttpClient$webtrader_productionRelease(httpClient, authenticationRepository));
  }
}
