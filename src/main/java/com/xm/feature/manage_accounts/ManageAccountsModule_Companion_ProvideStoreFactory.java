package com.xm.feature.manage_accounts;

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
public final class ManageAccountsModule_Companion_ProvideStoreFactory implements Factory<com.xm.tka.Store<com.xm.feature.manage_accounts.store.ManageAccountsState, com.xm.feature.manage_accounts.store.ManageAccountsAction>> {
  private final javax.inject.Provider<com.xm.feature.manage_accounts.store.ManageAccountsEnvironment> environmentProvider;

  public ManageAccountsModule_Companion_ProvideStoreFactory(javax.inject.Provider<com.xm.feature.manage_accounts.store.ManageAccountsEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public com.xm.tka.Store<com.xm.feature.manage_accounts.store.ManageAccountsState, com.xm.feature.manage_accounts.store.ManageAccountsAction> get() {
    return provideStore(environmentProvider.get());
  }

  public static ManageAccountsModule_Companion_ProvideStoreFactory create(javax.inject.Provider<com.xm.feature.manage_accounts.store.ManageAccountsEnvironment> environmentProvider) {
    return new ManageAccountsModule_Companion_ProvideStoreFactory(environmentProvider);
  }

  public static com.xm.tka.Store<com.xm.feature.manage_accounts.store.ManageAccountsState, com.xm.feature.manage_accounts.store.ManageAccountsAction> provideStore(com.xm.feature.manage_accounts.store.ManageAccountsEnvironment environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.manage_accounts.ManageAccountsModule.Companion.provideStore(environment));
  }
}
