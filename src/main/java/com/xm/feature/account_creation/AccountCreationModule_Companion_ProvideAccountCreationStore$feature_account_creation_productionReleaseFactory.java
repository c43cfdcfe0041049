package com.xm.feature.account_creation;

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
public final class AccountCreationModule_Companion_ProvideAccountCreationStore$feature_account_creation_productionReleaseFactory implements Factory<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> {
  private final javax.inject.Provider<com.xm.feature.account_creation.domain.AccountCreationEnvironment> environmentProvider;

  public AccountCreationModule_Companion_ProvideAccountCreationStore$feature_account_creation_productionReleaseFactory(javax.inject.Provider<com.xm.feature.account_creation.domain.AccountCreationEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction> get() {
    return provideAccountCreationStore$feature_account_creation_productionRelease(environmentProvider.get());
  }

  public static AccountCreationModule_Companion_ProvideAccountCreationStore$feature_account_creation_productionReleaseFactory create(javax.inject.Provider<com.xm.feature.account_creation.domain.AccountCreationEnvironment> environmentProvider) {
    return new AccountCreationModule_Companion_ProvideAccountCreationStore$feature_account_creation_productionReleaseFactory(environmentProvider);
  }

  public static com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction> provideAccountCreationStore$feature_account_creation_productionRelease(com.xm.feature.account_creation.domain.AccountCreationEnvironment environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationModule.Companion.provideAccountCreationStore$feature_account_creation_productionRelease(environment));
  }
}
