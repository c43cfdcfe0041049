package com.xm.webapp;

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
public final class ApplicationModule_Companion_ProvideAuthenticationStoreFactory implements Factory<com.xm.tka.Store<com.xm.feature.authentication.domain.AuthenticationState, com.xm.feature.authentication.domain.AuthenticationAction>> {
  private final javax.inject.Provider<com.xm.feature.authentication.domain.AuthenticationEnvironment> environmentProvider;

  public ApplicationModule_Companion_ProvideAuthenticationStoreFactory(javax.inject.Provider<com.xm.feature.authentication.domain.AuthenticationEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public com.xm.tka.Store<com.xm.feature.authentication.domain.AuthenticationState, com.xm.feature.authentication.domain.AuthenticationAction> get() {
    return provideAuthenticationStore(environmentProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAuthenticationStoreFactory create(javax.inject.Provider<com.xm.feature.authentication.domain.AuthenticationEnvironment> environmentProvider) {
    return new ApplicationModule_Companion_ProvideAuthenticationStoreFactory(environmentProvider);
  }

  public static com.xm.tka.Store<com.xm.feature.authentication.domain.AuthenticationState, com.xm.feature.authentication.domain.AuthenticationAction> provideAuthenticationStore(com.xm.feature.authentication.domain.AuthenticationEnvironment environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideAuthenticationStore(environment));
  }
}
