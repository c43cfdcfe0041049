/*
 * Injects an ActivityRouter, a DialogManager and a SymbolsRepository into the fields of
 * ViewOrdersFragment. The constructor or create captures the providers. Every injectMembers call
 * asks each provider for a value and assigns it through the matching static setter, router first
 * and repository last.
 */
package com.xm.webapp.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ViewOrdersFragment_MembersInjector implements MembersInjector<ViewOrdersFragment> {
  private final Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;
  private final Provider<com.xm.webapp.managers.DialogManager> dialogManagerProvider;
  /**
   * Read once per injectMembers call, like the two providers above.
   */
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;

  public ViewOrdersFragment_MembersInjector(Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.managers.DialogManager> dialogManagerProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider) {
    this.activityRouterProvider = activityRouterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing.
   */
  public static MembersInjector<ViewOrdersFragment> create(Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.managers.DialogManager> dialogManagerProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider) {
    return new ViewOrdersFragment_MembersInjector(activityRouterProvider, dialogManagerProvider, symbolsRepositoryProvider);
  }

  @Override
  public void injectMembers(ViewOrdersFragment instance) {
    // If a get() throws, the fields after it stay unassigned, while the ones before it keep their
    // new values.
    injectActivityRouter(instance, activityRouterProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectSymbolsRepository(instance, symbolsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.ViewOrdersFragment.activityRouter")
  public static void injectActivityRouter(ViewOrdersFragment instance, com.xm.webapp.managers.ActivityRouter activityRouter) {
    // The field is assigned directly from this class, so it cannot be private.
    instance.activityRouter = activityRouter;
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.ViewOrdersFragment.dialogManager")
  public static void injectDialogManager(ViewOrdersFragment instance, com.xm.webapp.managers.DialogManager dialogManager) {
    // A null returned by a provider is written through unchanged, because the setter performs no
    // check.
    instance.dialogManager = dialogManager;
  }

  @InjectedFieldSignature("com.xm.webapp.fragment.ViewOrdersFragment.symbolsRepository")
  public static void injectSymbolsRepository(ViewOrdersFragment instance, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository) {
    instance.symbolsRepository = symbolsRepository;
  }
}
