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
public final class ManageAccountsModule_Companion_ProvideManageAccountsRepositoryContractFactory implements Factory<com.xm.contract.feature_manage_accounts.ManageAccountsRepositoryContract> {
  private final javax.inject.Provider<com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl> repositoryProvider;

  public ManageAccountsModule_Companion_ProvideManageAccountsRepositoryContractFactory(javax.inject.Provider<com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.xm.contract.feature_manage_accounts.ManageAccountsRepositoryContract get() {
    return provideManageAccountsRepositoryContract(repositoryProvider.get());
  }

  public static ManageAccountsModule_Companion_ProvideManageAccountsRepositoryContractFactory create(javax.inject.Provider<com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl> repositoryProvider) {
    return new ManageAccountsModule_Companion_ProvideManageAccountsRepositoryContractFactory(repositoryProvider);
  }

  public static com.xm.contract.feature_manage_accounts.ManageAccountsRepositoryContract provideManageAccountsRepositoryContract(com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.manage_accounts.ManageAccountsModule.Companion.provideManageAccountsRepositoryContract(repository));
  }
}
