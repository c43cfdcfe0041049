/*
 * Dagger factory for the singleton WatchlistRepositoryImpl, which wires six dependencies: the
 * watchlist API, a watchlist socket client, the symbols repository, watchlist shared preferences,
 * the watchlists gateway configuration and the user manager. The constructor stores a provider for
 * each, and get resolves them in constructor order. newInstance calls the WatchlistRepositoryImpl
 * constructor, so callers with ready instances can bypass the providers.
 */
package com.xm.webTrader.managers.watchlists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WatchlistRepositoryImpl_Factory implements Factory<WatchlistRepositoryImpl> {
  private final Provider<com.xm.webTrader.network.WatchlistAPI> watchlistApiProvider;
  /**
   * The socket client is the watchlist-specific interface from the websocket feature contract, not
   * the general WebSocketClient that OrdersRepository uses.
   */
  private final Provider<com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient> socketClientProvider;
  /**
   * This is the same symbols repository contract type that OrdersRepository receives, so both can
   * share one bound instance.
   */
  private final Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.watchlists.WatchlistSharedPreferences> sharedPreferencesProvider;
  /**
   * The gateway config type also supplies the nested WLConfig type that
   * WatchlistRepository.validateWatchlist takes.
   */
  private final Provider<com.xm.contract.feature_watchlists.WatchlistsGwConfig> watchlistsGwConfigProvider;
  /**
   * UserManager's own factory depends on eleven other bindings, and all of them must resolve
   * before this repository can be built.
   */
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public WatchlistRepositoryImpl_Factory(Provider<com.xm.webTrader.network.WatchlistAPI> watchlistApiProvider, Provider<com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient> socketClientProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistSharedPreferences> sharedPreferencesProvider, Provider<com.xm.contract.feature_watchlists.WatchlistsGwConfig> watchlistsGwConfigProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.watchlistApiProvider = watchlistApiProvider;
    this.socketClientProvider = socketClientProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.watchlistsGwConfigProvider = watchlistsGwConfigProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public WatchlistRepositoryImpl get() {
    // Returns a new repository on each call, querying the providers in the order API, socket,
    // symbols, preferences, config, user manager.
    return newInstance(watchlistApiProvider.get(), socketClientProvider.get(), symbolsRepositoryProvider.get(), sharedPreferencesProvider.get(), watchlistsGwConfigProvider.get(), userManagerProvider.get());
  }

  public static WatchlistRepositoryImpl_Factory create(Provider<com.xm.webTrader.network.WatchlistAPI> watchlistApiProvider, Provider<com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient> socketClientProvider, Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistSharedPreferences> sharedPreferencesProvider, Provider<com.xm.contract.feature_watchlists.WatchlistsGwConfig> watchlistsGwConfigProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new WatchlistRepositoryImpl_Factory(watchlistApiProvider, socketClientProvider, symbolsRepositoryProvider, sharedPreferencesProvider, watchlistsGwConfigProvider, userManagerProvider);
  }

  /**
   * Direct construction path; the parameter order must stay aligned with the
   * WatchlistRepositoryImpl constructor.
   */
  public static WatchlistRepositoryImpl newInstance(com.xm.webTrader.network.WatchlistAPI watchlistApi, com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient socketClient, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository, com.xm.webTrader.managers.watchlists.WatchlistSharedPreferences sharedPreferences, com.xm.contract.feature_watchlists.WatchlistsGwConfig watchlistsGwConfig, com.xm.webTrader.managers.UserManager userManager) {
    return new WatchlistRepositoryImpl(watchlistApi, socketClient, symbolsRepository, sharedPreferences, watchlistsGwConfig, userManager);
  }
}
