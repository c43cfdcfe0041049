/*
 * Dagger factory that builds SymbolsAutocompleteViewModel from two RxJava schedulers, a
 * CommunitySymbolsRepository and a UserManager. create() stores the four providers. get() pulls
 * one value from each provider and passes them to newInstance(), which calls the constructor, so
 * each get() returns a new view model. newInstance() can also be called directly with ready
 * values, skipping the providers.
 */
package com.xm.feature.community.ui.symbolsautocomplete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymbolsAutocompleteViewModel_Factory implements Factory<SymbolsAutocompleteViewModel> {
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;
  private final Provider<com.xm.feature.community.domain.CommunitySymbolsRepository> repositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  /**
   * Unlike the community search factory, the IO scheduler comes first here. Both schedulers have
   * the same type, so swapping the two providers still compiles but gives the view model the wrong
   * scheduler for each role.
   */
  public SymbolsAutocompleteViewModel_Factory(Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<com.xm.feature.community.domain.CommunitySymbolsRepository> repositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SymbolsAutocompleteViewModel get() {
    // Every provider is read on every call, so any scoping is decided by the providers, not by
    // this factory.
    return newInstance(ioSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get(), userManagerProvider.get());
  }

  public static SymbolsAutocompleteViewModel_Factory create(Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<com.xm.feature.community.domain.CommunitySymbolsRepository> repositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new SymbolsAutocompleteViewModel_Factory(ioSchedulerProvider, uiSchedulerProvider, repositoryProvider, userManagerProvider);
  }

  public static SymbolsAutocompleteViewModel newInstance(io.reactivex.rxjava3.core.Scheduler ioScheduler, io.reactivex.rxjava3.core.Scheduler uiScheduler, com.xm.feature.community.domain.CommunitySymbolsRepository repository, com.xm.webTrader.managers.UserManager userManager) {
    return new SymbolsAutocompleteViewModel(ioScheduler, uiScheduler, repository, userManager);
  }
}
