package com.xm.app.accounthistory.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.xm.feature.account_history.di.Currency")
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
public final class AccountHistoryModule_Companion_CurrencyFactory implements Factory<java.lang.String> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public AccountHistoryModule_Companion_CurrencyFactory(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public java.lang.String get() {
    return currency(userManagerProvider.get());
  }

  public static AccountHistoryModule_Companion_CurrencyFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new AccountHistoryModule_Companion_CurrencyFactory(userManagerProvider);
  }

  public static java.lang.String currency(com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.accounthistory.di.AccountHistoryModule.Companion.currency(userManager));
  }
}
