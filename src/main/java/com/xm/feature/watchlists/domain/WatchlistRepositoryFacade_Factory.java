/*
 * Builds WatchlistRepositoryFacade for Dagger from three providers: a
 * WatchlistRepositoryTransformer, the WatchlistsGwConfig and the WatchlistRepositoryImpl from the
 * webTrader managers package. The component calls create() once with the providers, then calls
 * get() whenever it needs a facade. newInstance() is the direct path when the three arguments are
 * already at hand. The factory keeps no instance, so the Singleton scope noted below holds only if
 * the component caches what get() returns.
 */
package com.xm.feature.watchlists.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchlistRepositoryFacade_Factory implements Factory<WatchlistRepositoryFacade> {
  /**
   * Holds the WatchlistRepositoryTransformer source that becomes the facade's first constructor
   * argument.
   */
  private final Provider<com.xm.feature.watchlists.domain.WatchlistRepositoryTransformer> watchlistRepositoryApiGWProvider;
  private final Provider<com.xm.contract.feature_watchlists.WatchlistsGwConfig> remoteConfigProvider;
  private final Provider<com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl> watchlistRepositoryWTProvider;

  public WatchlistRepositoryFacade_Factory(Provider<com.xm.feature.watchlists.domain.WatchlistRepositoryTransformer> watchlistRepositoryApiGWProvider, Provider<com.xm.contract.feature_watchlists.WatchlistsGwConfig> remoteConfigProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl> watchlistRepositoryWTProvider) {
    this.watchlistRepositoryApiGWProvider = watchlistRepositoryApiGWProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.watchlistRepositoryWTProvider = watchlistRepositoryWTProvider;
  }

  @Override
  public WatchlistRepositoryFacade get() {
    // Each provider is asked once per call, in constructor-parameter order, so a scoped provider
    // hands back its shared object and an unscoped one builds a new one every time.
    return newInstance(watchlistRepositoryApiGWProvider.get(), remoteConfigProvider.get(), watchlistRepositoryWTProvider.get());
  }

  public static WatchlistRepositoryFacade_Factory create(Provider<com.xm.feature.watchlists.domain.WatchlistRepositoryTransformer> watchlistRepositoryApiGWProvider, Provider<com.xm.contract.feature_watchlists.WatchlistsGwConfig> remoteConfigProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl> watchlistRepositoryWTProvider) {
    return new WatchlistRepositoryFacade_Factory(watchlistRepositoryApiGWProvider, remoteConfigProvider, watchlistRepositoryWTProvider);
  }

  /**
   * Takes the arguments in the same order as the facade's constructor, and generated callers pass
   * them by position.
   */
  public static WatchlistRepositoryFacade newInstance(com.xm.feature.watchlists.domain.WatchlistRepositoryTransformer watchlistRepositoryApiGW, com.xm.contract.feature_watchlists.WatchlistsGwConfig remoteConfig, com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl watchlistRepositoryWT) {
    return new WatchlistRepositoryFacade(watchlistRepositoryApiGW, remoteConfig, watchlistRepositoryWT);
  }
}
