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
public final class AccountCreationFeatureModule_Companion_ProvideRemoteFormStoreFactory implements Factory<com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction>> {
  private final javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider;

  public AccountCreationFeatureModule_Companion_ProvideRemoteFormStoreFactory(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> get() {
    return provideRemoteFormStore(storeProvider.get());
  }

  public static AccountCreationFeatureModule_Companion_ProvideRemoteFormStoreFactory create(javax.inject.Provider<com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction>> storeProvider) {
    return new AccountCreationFeatureModule_Companion_ProvideRemoteFormStoreFactory(storeProvider);
  }

  public static com.xm.tka.Store<java.util.Optional<com.trading.feature.remoteform.domain.form.FormState>, com.trading.feature.remoteform.domain.form.FormAction> provideRemoteFormStore(com.xm.tka.Store<com.xm.feature.account_creation.domain.AccountCreationState, com.xm.feature.account_creation.domain.AccountCreationAction> store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationFeatureModule.Companion.provideRemoteFormStore(store));
  }
}
