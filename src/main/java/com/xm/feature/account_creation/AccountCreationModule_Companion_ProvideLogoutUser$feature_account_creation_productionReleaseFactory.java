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
public final class AccountCreationModule_Companion_ProvideLogoutUser$feature_account_creation_productionReleaseFactory implements Factory<kotlin.jvm.functions.Function0<kotlin.Unit>> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public AccountCreationModule_Companion_ProvideLogoutUser$feature_account_creation_productionReleaseFactory(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<kotlin.Unit> get() {
    return provideLogoutUser$feature_account_creation_productionRelease(userManagerProvider.get());
  }

  public static AccountCreationModule_Companion_ProvideLogoutUser$feature_account_creation_productionReleaseFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new AccountCreationModule_Companion_ProvideLogoutUser$feature_account_creation_productionReleaseFactory(userManagerProvider);
  }

  public static kotlin.jvm.functions.Function0<kotlin.Unit> provideLogoutUser$feature_account_creation_productionRelease(com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationModule.Companion.provideLogoutUser$feature_account_creation_productionRelease(userManager));
  }
}
