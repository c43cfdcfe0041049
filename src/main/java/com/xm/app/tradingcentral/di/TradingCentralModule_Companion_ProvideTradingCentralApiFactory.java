package com.xm.app.tradingcentral.di;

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
public final class TradingCentralModule_Companion_ProvideTradingCentralApiFactory implements Factory<com.xm.app.tradingcentral.data.TradingCentralAPI> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public TradingCentralModule_Companion_ProvideTradingCentralApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.app.tradingcentral.data.TradingCentralAPI get() {
    return provideTradingCentralApi(retrofitProvider.get());
  }

  public static TradingCentralModule_Companion_ProvideTradingCentralApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new TradingCentralModule_Companion_ProvideTradingCentralApiFactory(retrofitProvider);
  }

  public static com.xm.app.tradingcentral.data.TradingCentralAPI provideTradingCentralApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.tradingcentral.di.TradingCentralModule.Companion.provideTradingCentralApi(retrofit));
  }
}
