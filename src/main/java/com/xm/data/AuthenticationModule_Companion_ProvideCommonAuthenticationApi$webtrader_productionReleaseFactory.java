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
public final class AuthenticationModule_Companion_ProvideCommonAuthenticationApi$webtrader_productionReleaseFactory implements Factory<com.trading.common.authentication.AuthenticationApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AuthenticationModule_Companion_ProvideCommonAuthenticationApi$webtrader_productionReleaseFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.trading.common.authentication.AuthenticationApi get() {
    return provideCommonAuthenticationApi$webtrader_productionRelease(retrofitProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideCommonAuthenticationApi$webtrader_productionReleaseFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AuthenticationModule_Companion_ProvideCommonAuthenticationApi$webtrader_productionReleaseFactory(retrofitProvider);
  }

  public static com.trading.common.authentication.AuthenticationApi provideCommonAuthenticationApi$webtrader_productionRelease(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.data.AuthenticationModule.Companion.provideCommonAuthenticationApi$webtrader_productionRelease(retrofit));
  }
}
