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
public final class AccountCreationModule_Companion_ProvideCheckEmailStore$feature_account_creation_productionReleaseFactory implements Factory<com.xm.tka.Store<java.util.Optional<com.xm.feature.account_creation.domain.CheckEmailState>, com.xm.feature.account_creation.domain.CheckEmailAction>> {
  private final javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider;

  public AccountCreationModule_Companion_ProvideCheckEmailStore$feature_account_creation_productionReleaseFactory(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public com.xm.tka.Store<java.util.Optional<com.xm.feature.account_creation.domain.CheckEmailState>, com.xm.feature.account_creation.domain.CheckEmailAction> get() {
    return provideCheckEmailStore$feature_account_creation_productionRelease(storeProvider.get());
  }

  public static AccountCreationModule_Companion_ProvideCheckEmailStore$feature_account_creation_productionReleaseFactory create(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider) {
    return new AccountCreationModule_Companion_ProvideCheckEmailStore$feature_account_creation_productionReleaseFactory(storeProvider);
  }

  public static com.xm.tka.Store<java.util.Optional<com.xm.feature.account_creation.domain.CheckEmailState>, com.xm.feature.account_creation.domain.CheckEmailAction> provideCheckEmailStore$feature_account_creation_productionRelease(com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationModule.Companion.provideCheckEmailStore$feature_account_creation_productionRelease(store));
  }
}
