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
public final class AccountCreationModule_Companion_ProvideSaveLastUsername$feature_account_creation_productionReleaseFactory implements Factory<kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;

  public AccountCreationModule_Companion_ProvideSaveLastUsername$feature_account_creation_productionReleaseFactory(javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider) {
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> get() {
    return provideSaveLastUsername$feature_account_creation_productionRelease(userSharedPreferencesProvider.get());
  }

  public static AccountCreationModule_Companion_ProvideSaveLastUsername$feature_account_creation_productionReleaseFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider) {
    return new AccountCreationModule_Companion_ProvideSaveLastUsername$feature_account_creation_productionReleaseFactory(userSharedPreferencesProvider);
  }

  public static kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> provideSaveLastUsername$feature_account_creation_productionRelease(com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationModule.Companion.provideSaveLastUsername$feature_account_creation_productionRelease(userSharedPreferences));
  }
}
