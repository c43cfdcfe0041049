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
public final class AccountCreationModule_Companion_ProvideAccountCreationApi$feature_account_creation_productionReleaseFactory implements Factory<com.xm.feature.account_creation.data.AccountCreationApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public AccountCreationModule_Companion_ProvideAccountCreationApi$feature_account_creation_productionReleaseFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.account_creation.data.AccountCreationApi get() {
    return provideAccountCreationApi$feature_account_creation_productionRelease(retrofitProvider.get());
  }

  public static AccountCreationModule_Companion_ProvideAccountCreationApi$feature_account_creation_productionReleaseFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new AccountCreationModule_Companion_ProvideAccountCreationApi$feature_account_creation_productionReleaseFactory(retrofitProvider);
  }

  public static com.xm.feature.account_creation.data.AccountCreationApi provideAccountCreationApi$feature_account_creation_productionRelease(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationModule.Companion.provideAccountCreationApi$feature_account_creation_productionRelease(retrofit));
  }
}
