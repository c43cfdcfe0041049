package com.xm.app.tradingcentral.di;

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
public final class TradingCentralModule_Companion_ProvideAccountTypeFactory implements Factory<com.xm.data.AccountType> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public TradingCentralModule_Companion_ProvideAccountTypeFactory(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public com.xm.data.AccountType get() {
    return provideAccountType(userManagerProvider.get());
  }

  public static TradingCentralModule_Companion_ProvideAccountTypeFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new TradingCentralModule_Companion_ProvideAccountTypeFactory(userManagerProvider);
  }

  public static com.xm.data.AccountType provideAccountType(com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.tradingcentral.di.TradingCentralModule.Companion.provideAccountType(userManager));
  }
}
