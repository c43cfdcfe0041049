/*
 * Fills TransactionDetailsFragment's two injected fields. injectMembers pulls one value from each
 * provider and writes it through a static setter, and each setter can also be called alone with a
 * ready value. create only wraps the constructor, and the providers are kept unchanged for every
 * later call.
 */
package com.xm.app.accounthistory.ui.transactiondetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransactionDetailsFragment_MembersInjector implements MembersInjector<TransactionDetailsFragment> {
  private final Provider<com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsViewModel.FactoryBuilder> viewModelFactoryBuilderProvider;
  private final Provider<com.xm.app.accounthistory.ui.AccountHistoryCoordinator> accountHistoryCoordinatorProvider;

  public TransactionDetailsFragment_MembersInjector(Provider<com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsViewModel.FactoryBuilder> viewModelFactoryBuilderProvider, Provider<com.xm.app.accounthistory.ui.AccountHistoryCoordinator> accountHistoryCoordinatorProvider) {
    this.viewModelFactoryBuilderProvider = viewModelFactoryBuilderProvider;
    this.accountHistoryCoordinatorProvider = accountHistoryCoordinatorProvider;
  }

  public static MembersInjector<TransactionDetailsFragment> create(Provider<com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsViewModel.FactoryBuilder> viewModelFactoryBuilderProvider, Provider<com.xm.app.accounthistory.ui.AccountHistoryCoordinator> accountHistoryCoordinatorProvider) {
    return new TransactionDetailsFragment_MembersInjector(viewModelFactoryBuilderProvider, accountHistoryCoordinatorProvider);
  }

  /**
   * Each call asks the providers again, so whether a fragment gets a shared or a new object
   * depends on the binding behind each provider. The factory builder is set before the
   * coordinator.
   */
  @Override
  public void injectMembers(TransactionDetailsFragment instance) {
    injectViewModelFactoryBuilder(instance, viewModelFactoryBuilderProvider.get());
    injectAccountHistoryCoordinator(instance, accountHistoryCoordinatorProvider.get());
  }

  /**
   * Assigns the field directly, so the field on TransactionDetailsFragment must not be private;
   * the annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsFragment.viewModelFactoryBuilder")
  public static void injectViewModelFactoryBuilder(TransactionDetailsFragment instance, com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsViewModel.FactoryBuilder viewModelFactoryBuilder) {
    instance.viewModelFactoryBuilder = viewModelFactoryBuilder;
  }

  /**
   * Same pattern for the coordinator field; the argument is not checked, so a null is stored as
   * given.
   */
  @InjectedFieldSignature("com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsFragment.accountHistoryCoordinator")
  public static void injectAccountHistoryCoordinator(TransactionDetailsFragment instance, com.xm.app.accounthistory.ui.AccountHistoryCoordinator accountHistoryCoordinator) {
    instance.accountHistoryCoordinator = accountHistoryCoordinator;
  }
}
