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
public final class AccountCreationModule_Companion_ProvideSwitchUser$feature_account_creation_productionReleaseFactory implements Factory<kotlin.jvm.functions.Function2<com.xm.webTrader.models.external.user.LoginCredentials, com.xm.data.PushToken, io.reactivex.rxjava3.core.Single<com.xm.webTrader.models.external.user.UserModel>>> {
  private final javax.inject.Provider<com.xm.webTrader.XmWebTrader> xmWebTraderProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;

  public AccountCreationModule_Companion_ProvideSwitchUser$feature_account_creation_productionReleaseFactory(javax.inject.Provider<com.xm.webTrader.XmWebTrader> xmWebTraderProvider, javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider) {
    this.xmWebTraderProvider = xmWebTraderProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public kotlin.jvm.functions.Function2<com.xm.webTrader.models.external.user.LoginCredentials, com.xm.data.PushToken, io.reactivex.rxjava3.core.Single<com.xm.webTrader.models.external.user.UserModel>> get() {
    return provideSwitchUser$feature_account_creation_productionRelease(xmWebTraderProvider.get(), userSharedPreferencesProvider.get());
  }

  public static AccountCreationModule_Companion_ProvideSwitchUser$feature_account_creation_productionReleaseFactory create(javax.inject.Provider<com.xm.webTrader.XmWebTrader> xmWebTraderProvider, javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider) {
    return new AccountCreationModule_Companion_ProvideSwitchUser$feature_account_creation_productionReleaseFactory(xmWebTraderProvider, userSharedPreferencesProvider);
  }

  public static kotlin.jvm.functions.Function2<com.xm.webTrader.models.external.user.LoginCredentials, com.xm.data.PushToken, io.reactivex.rxjava3.core.Single<com.xm.webTrader.models.external.user.UserModel>> provideSwitchUser$feature_account_creation_productionRelease(com.xm.webTrader.XmWebTrader xmWebTrader, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.account_creation.AccountCreationModule.Companion.provideSwitchUser$feature_account_creation_productionRelease(xmWebTrader, userSharedPreferences));
  }
}
