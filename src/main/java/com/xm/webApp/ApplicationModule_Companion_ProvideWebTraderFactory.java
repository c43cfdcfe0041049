package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.xm.feature.push_notifications.PushRepository")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ApplicationModule_Companion_ProvideWebTraderFactory implements Factory<com.xm.webTrader.XmWebTrader> {
  private final javax.inject.Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsPreferencesProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userPreferencesProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.HttpClient> httpClientProvider;

  private final javax.inject.Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider;

  private final javax.inject.Provider<com.xm.util.ApplicationState.Updater> appStateUpdaterProvider;

  private final javax.inject.Provider<com.trading.common.net.NetworkChangeDetector> networkChangeDetectorProvider;

  private final javax.inject.Provider<com.xm.contract.feature_websocket.WebSocketClient> webSocketClientProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> watchlistRepositoryProvider;

  private final javax.inject.Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider;

  private final javax.inject.Provider<com.xm.contract.feature_candles.CandlesRepositoryContract> candlesRepositoryProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.MaintenanceModeManager> maintenanceModeManagerProvider;

  private final javax.inject.Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider;

  private final javax.inject.Provider<com.xm.contract.feature_push_notifications.PushNotificationsRepository> pushNotificationsRepositoryProvider;

  public ApplicationModule_Companion_ProvideWebTraderFactory(javax.inject.Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsPreferencesProvider, javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userPreferencesProvider, javax.inject.Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.HttpClient> httpClientProvider, javax.inject.Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, javax.inject.Provider<com.xm.util.ApplicationState.Updater> appStateUpdaterProvider, javax.inject.Provider<com.trading.common.net.NetworkChangeDetector> networkChangeDetectorProvider, javax.inject.Provider<com.xm.contract.feature_websocket.WebSocketClient> webSocketClientProvider, javax.inject.Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> watchlistRepositoryProvider, javax.inject.Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, javax.inject.Provider<com.xm.contract.feature_candles.CandlesRepositoryContract> candlesRepositoryProvider, javax.inject.Provider<com.xm.webTrader.managers.MaintenanceModeManager> maintenanceModeManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, javax.inject.Provider<com.xm.contract.feature_push_notifications.PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    this.credentialsPreferencesProvider = credentialsPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.biometricsPreferencesProvider = biometricsPreferencesProvider;
    this.configManagerProvider = configManagerProvider;
    this.httpClientProvider = httpClientProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.appStateUpdaterProvider = appStateUpdaterProvider;
    this.networkChangeDetectorProvider = networkChangeDetectorProvider;
    this.webSocketClientProvider = webSocketClientProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.symbolsRepositoryProvider = symbolsRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.urlInformationManagerProvider = urlInformationManagerProvider;
    this.candlesRepositoryProvider = candlesRepositoryProvider;
    this.maintenanceModeManagerProvider = maintenanceModeManagerProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.pushNotificationsRepositoryProvider = pushNotificationsRepositoryProvider;
  }

  @Override
  public com.xm.webTrader.XmWebTrader get() {
    return provideWebTrader(credentialsPreferencesProvider.get(), userPreferencesProvider.get(), biometricsPreferencesProvider.get(), configManagerProvider.get(), httpClientProvider.get(), authenticationRepositoryProvider.get(), appStateUpdaterProvider.get(), networkChangeDetectorProvider.get(), webSocketClientProvider.get(), watchlistRepositoryProvider.get(), symbolsRepositoryProvider.get(), userManagerProvider.get(), urlInformationManagerProvider.get(), candlesRepositoryProvider.get(), maintenanceModeManagerProvider.get(), ordersRepositoryProvider.get(), pushNotificationsRepositoryProvider.get());
  }

  public static ApplicationModule_Companion_ProvideWebTraderFactory create(javax.inject.Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsPreferencesProvider, javax.inject.Provider<com.xm.webTrader.managers.UserSharedPreferences> userPreferencesProvider, javax.inject.Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, javax.inject.Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.HttpClient> httpClientProvider, javax.inject.Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, javax.inject.Provider<com.xm.util.ApplicationState.Updater> appStateUpdaterProvider, javax.inject.Provider<com.trading.common.net.NetworkChangeDetector> networkChangeDetectorProvider, javax.inject.Provider<com.xm.contract.feature_websocket.WebSocketClient> webSocketClientProvider, javax.inject.Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> watchlistRepositoryProvider, javax.inject.Provider<com.xm.contract.feature_symbols.data.SymbolsRepository> symbolsRepositoryProvider, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, javax.inject.Provider<com.xm.contract.feature_candles.CandlesRepositoryContract> candlesRepositoryProvider, javax.inject.Provider<com.xm.webTrader.managers.MaintenanceModeManager> maintenanceModeManagerProvider, javax.inject.Provider<com.xm.webTrader.managers.OrdersRepository> ordersRepositoryProvider, javax.inject.Provider<com.xm.contract.feature_push_notifications.PushNotificationsRepository> pushNotificationsRepositoryProvider) {
    return new ApplicationModule_Companion_ProvideWebTraderFactory(credentialsPreferencesProvider, userPreferencesProvider, biometricsPreferencesProvider, configManagerProvider, httpClientProvider, authenticationRepositoryProvider, appStateUpdaterProvider, networkChangeDetectorProvider, webSocketClientProvider, watchlistRepositoryProvider, symbolsRepositoryProvider, userManagerProvider, urlInformationManagerProvider, candlesRepositoryProvider, maintenanceModeManagerProvider, ordersRepositoryProvider, pushNotificationsRepositoryProvider);
  }

  public static com.xm.webTrader.XmWebTrader provideWebTrader(com.xm.webTrader.managers.CredentialsSharedPreferences credentialsPreferences, com.xm.webTrader.managers.UserSharedPreferences userPreferences, com.xm.webTrader.managers.BiometricsPreferences biometricsPreferences, com.xm.webTrader.managers.config.ConfigManager configManager, com.xm.webTrader.managers.HttpClient httpClient, com.xm.data.AuthenticationRepository authenticationRepository, com.xm.util.ApplicationState.Updater appStateUpdater, com.trading.common.net.NetworkChangeDetector networkChangeDetector, com.xm.contract.feature_websocket.WebSocketClient webSocketClient, com.xm.webTrader.managers.watchlists.WatchlistRepository watchlistRepository, com.xm.contract.feature_symbols.data.SymbolsRepository symbolsRepository, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.UrlInformationManager urlInformationManager, com.xm.contract.feature_candles.CandlesRepositoryContract candlesRepository, com.xm.webTrader.managers.MaintenanceModeManager maintenanceModeManager, com.xm.webTrader.managers.OrdersRepository ordersRepository, com.xm.contract.feature_push_notifications.PushNotificationsRepository pushNotificationsRepository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideWebTrader(credentialsPreferences, userPreferences, biometricsPreferences, configManager, httpClient, authenticationRepository, appStateUpdater, networkChangeDetector, webSocketClient, watchlistRepository, symbolsRepository, userManager, urlInformationManager, candlesRepository, maintenanceModeManager, ordersRepository, pushNotificationsRepository));
  }
}
