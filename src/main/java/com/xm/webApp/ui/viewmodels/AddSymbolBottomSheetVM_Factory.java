/*
 * Builds AddSymbolBottomSheetVM for Dagger from two providers, one for the Application and one for
 * the WatchlistRepository. get() pulls a value from each provider and passes both to newInstance,
 * which calls the view model's injected constructor. The static create() is an alternative to
 * calling the constructor directly.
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
public final class AddSymbolBottomSheetVM_Factory implements Factory<AddSymbolBottomSheetVM> {
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> watchlistRepositoryProvider;

  public AddSymbolBottomSheetVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> watchlistRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public AddSymbolBottomSheetVM get() {
    // The providers are resolved on every call, so whether the repository is shared depends on the
    // provider, not on this factory.
    return newInstance(applicationProvider.get(), watchlistRepositoryProvider.get());
  }

  public static AddSymbolBottomSheetVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> watchlistRepositoryProvider) {
    return new AddSymbolBottomSheetVM_Factory(applicationProvider, watchlistRepositoryProvider);
  }

  public static AddSymbolBottomSheetVM newInstance(android.app.Application application, com.xm.webTrader.managers.watchlists.WatchlistRepository watchlistRepository) {
    return new AddSymbolBottomSheetVM(application, watchlistRepository);
  }
}
