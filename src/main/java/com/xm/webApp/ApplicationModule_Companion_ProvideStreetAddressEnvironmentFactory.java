package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_ProvideStreetAddressEnvironmentFactory implements Factory<com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment> {
  private final javax.inject.Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> environmentProvider;

  public ApplicationModule_Companion_ProvideStreetAddressEnvironmentFactory(javax.inject.Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment get() {
    return provideStreetAddressEnvironment(environmentProvider.get());
  }

  public static ApplicationModule_Companion_ProvideStreetAddressEnvironmentFactory create(javax.inject.Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> environmentProvider) {
    return new ApplicationModule_Companion_ProvideStreetAddressEnvironmentFactory(environmentProvider);
  }

  public static com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment provideStreetAddressEnvironment(com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideStreetAddressEnvironment(environment));
  }
}
