package com.xm.feature.candles;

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
public final class CandlesModule_Companion_ProvideCandlesApiFactory implements Factory<com.xm.feature.candles.data.CandlesApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public CandlesModule_Companion_ProvideCandlesApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.candles.data.CandlesApi get() {
    return provideCandlesApi(retrofitProvider.get());
  }

  public static CandlesModule_Companion_ProvideCandlesApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new CandlesModule_Companion_ProvideCandlesApiFactory(retrofitProvider);
  }

  public static com.xm.feature.candles.data.CandlesApi provideCandlesApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.candles.CandlesModule.Companion.provideCandlesApi(retrofit));
  }
}
