package com.xm.feature.close_trading_account;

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
public final class CloseTradingAccountModule_Companion_ProvideCloseTradingAccountApiFactory implements Factory<com.xm.feature.close_trading_account.data.CloseTradingAccountApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public CloseTradingAccountModule_Companion_ProvideCloseTradingAccountApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.close_trading_account.data.CloseTradingAccountApi get() {
    return provideCloseTradingAccountApi(retrofitProvider.get());
  }

  public static CloseTradingAccountModule_Companion_ProvideCloseTradingAccountApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new CloseTradingAccountModule_Companion_ProvideCloseTradingAccountApiFactory(retrofitProvider);
  }

  public static com.xm.feature.close_trading_account.data.CloseTradingAccountApi provideCloseTradingAccountApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.close_trading_account.CloseTradingAccountModule.Companion.provideCloseTradingAccountApi(retrofit));
  }
}
