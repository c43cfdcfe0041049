package com.xm.component.trade_ideas;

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
public final class TradeIdeasModule_Companion_ProvideGetTradeIdeasApiFactory implements Factory<com.xm.component.trade_ideas.data.TradeIdeasAPI> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public TradeIdeasModule_Companion_ProvideGetTradeIdeasApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.component.trade_ideas.data.TradeIdeasAPI get() {
    return provideGetTradeIdeasApi(retrofitProvider.get());
  }

  public static TradeIdeasModule_Companion_ProvideGetTradeIdeasApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new TradeIdeasModule_Companion_ProvideGetTradeIdeasApiFactory(retrofitProvider);
  }

  public static com.xm.component.trade_ideas.data.TradeIdeasAPI provideGetTradeIdeasApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.component.trade_ideas.TradeIdeasModule.Companion.provideGetTradeIdeasApi(retrofit));
  }
}
