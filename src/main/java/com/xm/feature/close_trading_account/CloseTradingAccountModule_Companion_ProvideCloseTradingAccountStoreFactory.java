package com.xm.feature.close_trading_account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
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
public final class CloseTradingAccountModule_Companion_ProvideCloseTradingAccountStoreFactory implements Factory<com.xm.tka.Store<com.xm.feature.close_trading_account.domain.CloseTradingAccountState, com.xm.feature.close_trading_account.domain.CloseTradingAccountAction>> {
  private final javax.inject.Provider<com.xm.feature.close_trading_account.domain.CloseTradingAccountEnvironment> environmentProvider;

  public CloseTradingAccountModule_Companion_ProvideCloseTradingAccountStoreFactory(javax.inject.Provider<com.xm.feature.close_trading_account.domain.CloseTradingAccountEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public com.xm.tka.Store<com.xm.feature.close_trading_account.domain.CloseTradingAccountState, com.xm.feature.close_trading_account.domain.CloseTradingAccountAction> get() {
    return provideCloseTradingAccountStore(environmentProvider.get());
  }

  public static CloseTradingAccountModule_Companion_ProvideCloseTradingAccountStoreFactory create(javax.inject.Provider<com.xm.feature.close_trading_account.domain.CloseTradingAccountEnvironment> environmentProvider) {
    return new CloseTradingAccountModule_Companion_ProvideCloseTradingAccountStoreFactory(environmentProvider);
  }

  public static com.xm.tka.Store<com.xm.feature.close_trading_account.domain.CloseTradingAccountState, com.xm.feature.close_trading_account.domain.CloseTradingAccountAction> provideCloseTradingAccountStore(com.xm.feature.close_trading_account.domain.CloseTradingAccountEnvironment environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.close_trading_account.CloseTradingAccountModule.Companion.provideCloseTradingAccountStore(environment));
  }
}
