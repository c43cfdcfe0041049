package com.xm.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.trading.common.net.qualifier.WebSocketUrl")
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
public final class DataModule_Companion_ProvideWebSocketUrl$webtrader_productionReleaseFactory implements Factory<java.lang.String> {
  private final javax.inject.Provider<com.xm.webTrader.Environment> environmentProvider;

  public DataModule_Companion_ProvideWebSocketUrl$webtrader_productionReleaseFactory(javax.inject.Provider<com.xm.webTrader.Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public java.lang.String get() {
    return provideWebSocketUrl$webtrader_productionRelease(environmentProvider.get());
  }

  public static DataModule_Companion_ProvideWebSocketUrl$webtrader_productionReleaseFactory create(javax.inject.Provider<com.xm.webTrader.Environment> environmentProvider) {
    return new DataModule_Companion_ProvideWebSocketUrl$webtrader_productionReleaseFactory(environmentProvider);
  }

  public static java.lang.String provideWebSocketUrl$webtrader_productionRelease(com.xm.webTrader.Environment environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.DataModule.Companion.provideWebSocketUrl$webtrader_productionRelease(environment));
  }
}
