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
public final class ManageAccountsModule_Companion_ProvideUserEffectFactory implements Factory<io.reactivex.rxjava3.core.Observable<com.xm.webTrader.models.external.user.UserModel>> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public ManageAccountsModule_Companion_ProvideUserEffectFactory(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public io.reactivex.rxjava3.core.Observable<com.xm.webTrader.models.external.user.UserModel> get() {
    return provideUserEffect(userManagerProvider.get());
  }

  public static ManageAccountsModule_Companion_ProvideUserEffectFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new ManageAccountsModule_Companion_ProvideUserEffectFactory(userManagerProvider);
  }

  public static io.reactivex.rxjava3.core.Observable<com.xm.webTrader.models.external.user.UserModel> provideUserEffect(com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.manage_accounts.ManageAccountsModule.Companion.provideUserEffect(userManager));
  }
}
