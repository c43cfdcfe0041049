/*
 * Constructs TradeIdeasCompass from five dependencies: a dispatcher provider, the trade ideas
 * repository, the watchlist repository, the user manager and the trade ideas config. Each one is
 * held as an unresolved provider. get resolves all five and forwards them to newInstance, which
 * calls the constructor with the same argument order. create wraps five providers into a new
 * factory, and newInstance lets a caller that already holds the resolved objects skip the
 * providers.
 */
package com.xm.component.trade_ideas.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeIdeasCompass_Factory implements Factory<TradeIdeasCompass> {
  /**
   * Providers are stored rather than values, so no dependency is built until get runs, and each
   * get sees whatever the providers return at that moment.
   */
  private final Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider;
  private final Provider<com.xm.component.trade_ideas.data.TradeIdeasRepositoryImpl> tradeIdeasRepositoryProvider;
  private final Provider<com.xm.contract.feature_watchlists.WatchListExternalRepository> watchListRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.contract.feature_trade_ideas.TradeIdeasConfig> tradeIdeasConfigProvider;

  /**
   * The constructor stores the providers as given; create passes them in the same order that get
   * later resolves them.
   */
  public TradeIdeasCompass_Factory(Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.xm.component.trade_ideas.data.TradeIdeasRepositoryImpl> tradeIdeasRepositoryProvider, Provider<com.xm.contract.feature_watchlists.WatchListExternalRepository> watchListRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.contract.feature_trade_ideas.TradeIdeasConfig> tradeIdeasConfigProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.tradeIdeasRepositoryProvider = tradeIdeasRepositoryProvider;
    this.watchListRepositoryProvider = watchListRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.tradeIdeasConfigProvider = tradeIdeasConfigProvider;
  }

  @Override
  public TradeIdeasCompass get() {
    // Providers are resolved left to right, so the dispatcher is fetched first and the config
    // last; a new compass is returned on every call, with no caching in this factory.
    return newInstance(dispatcherProviderProvider.get(), tradeIdeasRepositoryProvider.get(), watchListRepositoryProvider.get(), userManagerProvider.get(), tradeIdeasConfigProvider.get());
  }

  public static TradeIdeasCompass_Factory create(Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider, Provider<com.xm.component.trade_ideas.data.TradeIdeasRepositoryImpl> tradeIdeasRepositoryProvider, Provider<com.xm.contract.feature_watchlists.WatchListExternalRepository> watchListRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.contract.feature_trade_ideas.TradeIdeasConfig> tradeIdeasConfigProvider) {
    return new TradeIdeasCompass_Factory(dispatcherProviderProvider, tradeIdeasRepositoryProvider, watchListRepositoryProvider, userManagerProvider, tradeIdeasConfigProvider);
  }

  /**
   * The argument order here must stay aligned with the TradeIdeasCompass constructor, since values
   * are passed straight through.
   */
  public static TradeIdeasCompass newInstance(com.trading.core.coroutines.DispatcherProvider dispatcherProvider, com.xm.component.trade_ideas.data.TradeIdeasRepositoryImpl tradeIdeasRepository, com.xm.contract.feature_watchlists.WatchListExternalRepository watchListRepository, com.xm.webTrader.managers.UserManager userManager, com.xm.contract.feature_trade_ideas.TradeIdeasConfig tradeIdeasConfig) {
    return new TradeIdeasCompass(dispatcherProvider, tradeIdeasRepository, watchListRepository, userManager, tradeIdeasConfig);
  }
}
