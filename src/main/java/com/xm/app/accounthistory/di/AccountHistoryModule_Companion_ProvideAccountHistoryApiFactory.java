package com.xm.app.accounthistory.di;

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
public final class AccountHistoryModule_Companion_ProvideAccountHistoryApiFactory implements Factory<com.xm.feature.account_history.data.AccountHistoryApi> {
  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  private final javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider;

  public AccountHistoryModule_Companion_ProvideAccountHistoryApiFactory(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public com.xm.feature.account_history.data.AccountHistoryApi get() {
    return provideAccountHistoryApi(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static AccountHistoryModule_Companion_ProvideAccountHistoryApiFactory create(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, javax.inject.Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new AccountHistoryModule_Companion_ProvideAccountHistoryApiFactory(retrofitBuilderProvider, okHttpClientBuilderProvider);
  }

  public static com.xm.feature.account_history.data.AccountHistoryApi provideAccountHistoryApi(retrofit2.Retrofit.Builder retrofitBuilder, okhttp3.OkHttpClient.Builder okHttpClientBuilder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.accounthistory.di.AccountHistoryModule.Companion.provideAccountHistoryApi(retrofitBuilder, okHttpClientBuilder));
  }
}
