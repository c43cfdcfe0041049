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
public final class ManageAccountsModule_Companion_ProvideManageAccountsApiFactory implements Factory<com.xm.feature.manage_accounts.data.ManageAccountsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ManageAccountsModule_Companion_ProvideManageAccountsApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.manage_accounts.data.ManageAccountsApi get() {
    return provideManageAccountsApi(retrofitProvider.get());
  }

  public static ManageAccountsModule_Companion_ProvideManageAccountsApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ManageAccountsModule_Companion_ProvideManageAccountsApiFactory(retrofitProvider);
  }

  public static com.xm.feature.manage_accounts.data.ManageAccountsApi provideManageAccountsApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.manage_accounts.ManageAccountsModule.Companion.provideManageAccountsApi(retrofit));
  }
}
