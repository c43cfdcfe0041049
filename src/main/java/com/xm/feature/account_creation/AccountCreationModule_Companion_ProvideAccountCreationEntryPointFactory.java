package com.xm.feature.account_creation;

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
public final class AccountCreationModule_Companion_ProvideAccountCreationEntryPointFactory implements Factory<com.xm.feature.account_creation.AccountCreationEntryPoint> {
  private final javax.inject.Provider<com.xm.feature.account_creation.AccountCreationDependency> dependencyProvider;

  public AccountCreationModule_Companion_ProvideAccountCreationEntryPointFactory(javax.inject.Provider<com.xm.feature.account_creation.AccountCreationDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public com.xm.feature.account_creation.AccountCreationEntryPoint get() {
    return provideAccountCreationEntryPoint(dependencyProvider.get());
  }

  public static AccountCreationModule_Companion_ProvideAccountCreationEntryPointFactory create(javax.inject.Provider<com.xm.feature.account_creation.AccountCreationDependency> dependencyProvider) {
    return new AccountCreationModule_Companion_ProvideAccountCreationEntryPointFactory(dependencyProvider);
  }

  public static com.xm.feature.account_creation.AccountCreationEntryPoint provideAccountCreationEntryPoint(com.xm.feature.account_creation.AccountCreationDependency dependency) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationModule.Companion.provideAccountCreationEntryPoint(dependency));
  }
}
