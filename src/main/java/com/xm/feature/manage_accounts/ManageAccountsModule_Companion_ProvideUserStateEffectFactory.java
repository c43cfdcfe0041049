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
public final class ManageAccountsModule_Companion_ProvideUserStateEffectFactory implements Factory<io.reactivex.rxjava3.core.Observable<com.xm.webTrader.managers.UserState>> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public ManageAccountsModule_Companion_ProvideUserStateEffectFactory(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public io.reactivex.rxjava3.core.Observable<com.xm.webTrader.managers.UserState> get() {
    return provideUserStateEffect(userManagerProvider.get());
  }

  public static ManageAccountsModule_Companion_ProvideUserStateEffectFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new ManageAccountsModule_Companion_ProvideUserStateEffectFactory(userManagerProvider);
  }

  public static io.reactivex.rxjava3.core.Observable<com.xm.webTrader.managers.UserState> provideUserStateEffect(com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.manage_accounts.ManageAccountsModule.Companion.provideUserStateEffect(userManager));
  }
}
