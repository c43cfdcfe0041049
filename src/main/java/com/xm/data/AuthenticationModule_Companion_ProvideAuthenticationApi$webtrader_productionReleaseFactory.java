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
public final class AuthenticationModule_Companion_ProvideAuthenticationApi$webtrader_productionReleaseFactory implements Factory<com.xm.webTrader.network.AuthenticationApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AuthenticationModule_Companion_ProvideAuthenticationApi$webtrader_productionReleaseFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.webTrader.network.AuthenticationApi get() {
    return provideAuthenticationApi$webtrader_productionRelease(retrofitProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideAuthenticationApi$webtrader_productionReleaseFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AuthenticationModule_Companion_ProvideAuthenticationApi$webtrader_productionReleaseFactory(retrofitProvider);
  }

  public static com.xm.webTrader.network.AuthenticationApi provideAuthenticationApi$webtrader_productionRelease(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.AuthenticationModule.Companion.provideAuthenticationApi$webtrader_productionRelease(retrofit));
  }
}
