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
public final class ManageAccountsModule_Companion_ProvideManageAccountsRepositoryFactory implements Factory<com.xm.feature.manage_accounts.data.ManageAccountsRepository> {
  private final javax.inject.Provider<com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl> repositoryProvider;

  public ManageAccountsModule_Companion_ProvideManageAccountsRepositoryFactory(javax.inject.Provider<com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public com.xm.feature.manage_accounts.data.ManageAccountsRepository get() {
    return provideManageAccountsRepository(repositoryProvider.get());
  }

  public static ManageAccountsModule_Companion_ProvideManageAccountsRepositoryFactory create(javax.inject.Provider<com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl> repositoryProvider) {
    return new ManageAccountsModule_Companion_ProvideManageAccountsRepositoryFactory(repositoryProvider);
  }

  public static com.xm.feature.manage_accounts.data.ManageAccountsRepository provideManageAccountsRepository(com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.manage_accounts.ManageAccountsModule.Companion.provideManageAccountsRepository(repository));
  }
}
