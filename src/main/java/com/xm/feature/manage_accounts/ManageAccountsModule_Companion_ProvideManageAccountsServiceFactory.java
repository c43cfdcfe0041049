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
public final class ManageAccountsModule_Companion_ProvideManageAccountsServiceFactory implements Factory<com.xm.feature.manage_accounts.ManageAccountsService> {
  private final javax.inject.Provider<com.xm.feature.manage_accounts.ManageAccountsServiceImpl> serviceProvider;

  public ManageAccountsModule_Companion_ProvideManageAccountsServiceFactory(javax.inject.Provider<com.xm.feature.manage_accounts.ManageAccountsServiceImpl> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public com.xm.feature.manage_accounts.ManageAccountsService get() {
    return provideManageAccountsService(serviceProvider.get());
  }

  public static ManageAccountsModule_Companion_ProvideManageAccountsServiceFactory create(javax.inject.Provider<com.xm.feature.manage_accounts.ManageAccountsServiceImpl> serviceProvider) {
    return new ManageAccountsModule_Companion_ProvideManageAccountsServiceFactory(serviceProvider);
  }

  public static com.xm.feature.manage_accounts.ManageAccountsService provideManageAccountsService(com.xm.feature.manage_accounts.ManageAccountsServiceImpl service) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.manage_accounts.ManageAccountsModule.Companion.provideManageAccountsService(service));
  }
}
