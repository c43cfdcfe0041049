/*
 * Sets AccountHistoryScreen's two injected fields, the view-model factory builder and the
 * coordinator, from Dagger providers. injectMembers fetches one value from each provider and hands
 * it to a static setter that assigns the field directly, so those fields must be visible within
 * this package. Component code that already holds a value can call a static setter on its own and
 * skip the providers.
 */
package com.xm.app.accounthistory.ui.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryScreen_MembersInjector implements MembersInjector<AccountHistoryScreen> {
  private final Provider<com.xm.app.accounthistory.ui.history.AccountHistoryViewModel.FactoryBuilder> viewModelFactoryBuilderProvider;
  private final Provider<com.xm.app.accounthistory.ui.AccountHistoryCoordinator> accountHistoryCoordinatorProvider;

  public AccountHistoryScreen_MembersInjector(Provider<com.xm.app.accounthistory.ui.history.AccountHistoryViewModel.FactoryBuilder> viewModelFactoryBuilderProvider, Provider<com.xm.app.accounthistory.ui.AccountHistoryCoordinator> accountHistoryCoordinatorProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.accountHistoryCoordinatorProvider = accountHistoryCoordinatorProvider;
  }

  public static MembersInjector<AccountHistoryScreen> create(Provider<com.xm.app.accounthistory.ui.history.AccountHistoryViewModel.FactoryBuilder> viewModelFactoryBuilderProvider, Provider<com.xm.app.accounthistory.ui.AccountHistoryCoordinator> accountHistoryCoordinatorProvider) {
    return new AccountHistoryScreen_MembersInjector(viewModelFactoryBuilderProvider, accountHistoryCoordinatorProvider);
  }

  /**
   * Builder first, then coordinator; each provider is queried once per call, so an unscoped
   * binding yields a separate object for every screen injected.
   */
  @Override
  public void injectMembers(AccountHistoryScreen instance) {
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectAccountHistoryCoordinator(instance, accountHistoryCoordinatorProvider.get());
  }

  /**
   * The annotation names, in fully qualified form, the field this setter assigns.
   */
  @InjectedFieldSignature("com.xm.app.accounthistory.ui.history.AccountHistoryScreen.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(AccountHistoryScreen instance, com.xm.app.accounthistory.ui.history.AccountHistoryViewModel.FactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }

  @InjectedFieldSignature("com.xm.app.accounthistory.ui.history.AccountHistoryScreen.accountHistoryCoordinator")
  public static void injectAccountHistoryCoordinator(AccountHistoryScreen instance, com.xm.app.accounthistory.ui.AccountHistoryCoordinator accountHistoryCoordinator) {
    instance.accountHistoryCoordinator = accountHistoryCoordinator;
  }
}
