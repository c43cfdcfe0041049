/*
 * Builds the watchlist action dialog view model for dependency injection from an application
 * provider and a repository provider. Each get call reads both providers and passes the values to
 * newInstance, which calls the injecting constructor; create is a static counterpart of the
 * constructor.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchlistActionDialogVM_Factory implements Factory<WatchlistActionDialogVM> {
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> repositoryProvider;

  public WatchlistActionDialogVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WatchlistActionDialogVM get() {
    // The providers are read on each call, so every call makes a new view model.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static WatchlistActionDialogVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> repositoryProvider) {
    return new WatchlistActionDialogVM_Factory(applicationProvider, repositoryProvider);
  }

  public static WatchlistActionDialogVM newInstance(android.app.Application application, com.xm.webTrader.managers.watchlists.WatchlistRepository repository) {
    return new WatchlistActionDialogVM(application, repository);
  }
}
