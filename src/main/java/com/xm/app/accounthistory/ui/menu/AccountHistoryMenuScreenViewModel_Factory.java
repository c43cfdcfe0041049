/*
 * Creates AccountHistoryMenuScreenViewModel for Dagger from a UserManager, an RFRAdvancedManager,
 * an RBAManager and a form-fetching function. The factory keeps one Provider per argument. get
 * draws a value from each and passes them in constructor order to newInstance. The scope metadata
 * is empty, so the binding is unscoped and every get call builds a new view model.
 */
package com.xm.app.accounthistory.ui.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryMenuScreenViewModel_Factory implements Factory<AccountHistoryMenuScreenViewModel> {
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider;
  private final Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider;
  /**
   * A Kotlin function from AccountCreationType to an RxJava Completable; the factory only passes
   * it on and never invokes it.
   */
  private final Provider<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> formFetcherProvider;

  public AccountHistoryMenuScreenViewModel_Factory(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider, Provider<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> formFetcherProvider) {
    this.userManagerProvider = userManagerProvider;
    this.rfrAdvancedManagerProvider = rfrAdvancedManagerProvider;
    this.rbaManagerProvider = rbaManagerProvider;
    this.formFetcherProvider = formFetcherProvider;
  }

  /**
   * Providers are queried in argument order on every call; an unscoped dependency gives a fresh
   * object to each view model built.
   */
  @Override
  public AccountHistoryMenuScreenViewModel get() {
    return newInstance(userManagerProvider.get(), rfrAdvancedManagerProvider.get(), rbaManagerProvider.get(), formFetcherProvider.get());
  }

  public static AccountHistoryMenuScreenViewModel_Factory create(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<com.xm.webTrader.managers.RBAManager> rbaManagerProvider, Provider<kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable>> formFetcherProvider) {
    return new AccountHistoryMenuScreenViewModel_Factory(userManagerProvider, rfrAdvancedManagerProvider, rbaManagerProvider, formFetcherProvider);
  }

  /**
   * Static, so component code that already holds the four dependencies can build the view model
   * without Provider wrappers.
   */
  public static AccountHistoryMenuScreenViewModel newInstance(com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.RFRAdvancedManager rfrAdvancedManager, com.xm.webTrader.managers.RBAManager rbaManager, kotlin.jvm.functions.Function1<com.xm.data.AccountCreationType, io.reactivex.rxjava3.core.Completable> formFetcher) {
    return new AccountHistoryMenuScreenViewModel(userManager, rfrAdvancedManager, rbaManager, formFetcher);
  }
}
