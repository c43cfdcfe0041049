/*
 * Supplies WatchlistRepositoryTransformer to Dagger by pulling six dependencies from providers:
 * the WatchlistsRepositoryAPIGW, the UserManager, the WatchlistSocketClient, two RxJava Schedulers
 * and the WatchlistsGwConfig. create() stores the providers, get() resolves them, and
 * newInstance() calls the constructor. Nothing is cached here, so the Singleton scope recorded in
 * the metadata depends on the component caching the result.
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
public final class WatchlistRepositoryTransformer_Factory implements Factory<WatchlistRepositoryTransformer> {
  private final Provider<com.xm.feature.watchlists.domain.WatchlistsRepositoryAPIGW> watchlistsRepositoryAPIGWProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient> watchlistSocketClientProvider;
  /**
   * The UI and IO schedulers share the type Scheduler, so only their position tells them apart.
   * Swapping these two anywhere in this class still compiles, but it hands the transformer its
   * schedulers reversed.
   */
  private final Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider;
  private final Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider;
  private final Provider<com.xm.contract.feature_watchlists.WatchlistsGwConfig> remoteConfigProvider;

  public WatchlistRepositoryTransformer_Factory(Provider<com.xm.feature.watchlists.domain.WatchlistsRepositoryAPIGW> watchlistsRepositoryAPIGWProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient> watchlistSocketClientProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.contract.feature_watchlists.WatchlistsGwConfig> remoteConfigProvider) {
    this.watchlistsRepositoryAPIGWProvider = watchlistsRepositoryAPIGWProvider;
    this.userManagerProvider = userManagerProvider;
    this.watchlistSocketClientProvider = watchlistSocketClientProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public WatchlistRepositoryTransformer get() {
    // Resolves the providers left to right in the order the constructor expects, with the UI
    // scheduler before the IO scheduler.
    return newInstance(watchlistsRepositoryAPIGWProvider.get(), userManagerProvider.get(), watchlistSocketClientProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), remoteConfigProvider.get());
  }

  public static WatchlistRepositoryTransformer_Factory create(Provider<com.xm.feature.watchlists.domain.WatchlistsRepositoryAPIGW> watchlistsRepositoryAPIGWProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient> watchlistSocketClientProvider, Provider<io.reactivex.rxjava3.core.Scheduler> uiSchedulerProvider, Provider<io.reactivex.rxjava3.core.Scheduler> ioSchedulerProvider, Provider<com.xm.contract.feature_watchlists.WatchlistsGwConfig> remoteConfigProvider) {
    return new WatchlistRepositoryTransformer_Factory(watchlistsRepositoryAPIGWProvider, userManagerProvider, watchlistSocketClientProvider, uiSchedulerProvider, ioSchedulerProvider, remoteConfigProvider);
  }

  /**
   * Used by get(), and also callable directly when the six objects already exist; it forwards them
   * unchanged to the constructor.
   */
  public static WatchlistRepositoryTransformer newInstance(com.xm.feature.watchlists.domain.WatchlistsRepositoryAPIGW watchlistsRepositoryAPIGW, com.xm.webTrader.managers.UserManager userManager, com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient watchlistSocketClient, io.reactivex.rxjava3.core.Scheduler uiScheduler, io.reactivex.rxjava3.core.Scheduler ioScheduler, com.xm.contract.feature_watchlists.WatchlistsGwConfig remoteConfig) {
    return new WatchlistRepositoryTransformer(watchlistsRepositoryAPIGW, userManager, watchlistSocketClient, uiScheduler, ioScheduler, remoteConfig);
  }
}
