package com.trading.common.authentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class AuthenticationModule_Companion_ProvideTokenStorageFactory implements Factory<com.trading.common.authentication.TokenStorage> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public AuthenticationModule_Companion_ProvideTokenStorageFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.trading.common.authentication.TokenStorage get() {
    return provideTokenStorage(contextProvider.get());
  }

  public static AuthenticationModule_Companion_ProvideTokenStorageFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new AuthenticationModule_Companion_ProvideTokenStorageFactory(contextProvider);
  }

  public static com.trading.common.authentication.TokenStorage provideTokenStorage(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.common.authentication.AuthenticationModule.Companion.provideTokenStorage(context));
  }
}
