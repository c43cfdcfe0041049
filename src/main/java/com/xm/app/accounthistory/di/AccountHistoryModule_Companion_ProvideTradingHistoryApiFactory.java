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
public final class AccountHistoryModule_Companion_ProvideTradingHistoryApiFactory implements Factory<com.xm.feature.account_history.data.TradingHistoryApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AccountHistoryModule_Companion_ProvideTradingHistoryApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.account_history.data.TradingHistoryApi get() {
    return provideTradingHistoryApi(retrofitProvider.get());
  }

  public static AccountHistoryModule_Companion_ProvideTradingHistoryApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AccountHistoryModule_Companion_ProvideTradingHistoryApiFactory(retrofitProvider);
  }

  public static com.xm.feature.account_history.data.TradingHistoryApi provideTradingHistoryApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.accounthistory.di.AccountHistoryModule.Companion.provideTradingHistoryApi(retrofit));
  }
}
