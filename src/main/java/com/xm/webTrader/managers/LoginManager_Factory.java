/*
 * Dagger factory that builds LoginManager from nine dependencies: configuration, user preferences,
 * an authentication repository, landing-page loading, the server-info and user APIs, a scheduler
 * provider, a source-name string and a login-and-fetch-symbols use case. The constructor stores
 * one Provider per dependency. get resolves them all and hands them to newInstance, which calls
 * the LoginManager constructor in the same order. create is the static way to build the factory,
 * and the enclosing component applies the Singleton scope in ScopeMetadata.
 */
package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginManager_Factory implements Factory<LoginManager> {
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.LandingPageLoading> landingPageLoadingProvider;
  private final Provider<com.xm.webTrader.network.ServerInfoApi> serverInfoApiProvider;
  private final Provider<com.xm.webTrader.network.UserAPI> userAPIProvider;
  /**
   * The scheduler provider is itself injected through a Provider, which is why the field name
   * doubles the word.
   */
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;
  /**
   * Plain String binding, passed as the eighth constructor argument; its value is whatever the
   * component binds for String.
   */
  private final Provider<String> sourceNameProvider;
  private final Provider<com.xm.webTrader.usecases.LoginAndFetchSymbolsUseCase> loginAndFetchSymbolsUseCaseProvider;

  /**
   * Providers are stored as given, without checks, so a missing provider surfaces only when get is
   * first called.
   */
  public LoginManager_Factory(Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.xm.webTrader.managers.LandingPageLoading> landingPageLoadingProvider, Provider<com.xm.webTrader.network.ServerInfoApi> serverInfoApiProvider, Provider<com.xm.webTrader.network.UserAPI> userAPIProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<String> sourceNameProvider, Provider<com.xm.webTrader.usecases.LoginAndFetchSymbolsUseCase> loginAndFetchSymbolsUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.landingPageLoadingProvider = landingPageLoadingProvider;
    this.serverInfoApiProvider = serverInfoApiProvider;
    this.userAPIProvider = userAPIProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.sourceNameProvider = sourceNameProvider;
    this.loginAndFetchSymbolsUseCaseProvider = loginAndFetchSymbolsUseCaseProvider;
  }

  @Override
  public LoginManager get() {
    // Resolves the providers left to right in constructor order, so each get asks every provider
    // once and returns a new LoginManager. Any caching comes from the component's scope.
    return newInstance(configManagerProvider.get(), userSharedPreferencesProvider.get(), authenticationRepositoryProvider.get(), landingPageLoadingProvider.get(), serverInfoApiProvider.get(), userAPIProvider.get(), schedulerProviderProvider.get(), sourceNameProvider.get(), loginAndFetchSymbolsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static LoginManager_Factory create(Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.xm.webTrader.managers.LandingPageLoading> landingPageLoadingProvider, Provider<com.xm.webTrader.network.ServerInfoApi> serverInfoApiProvider, Provider<com.xm.webTrader.network.UserAPI> userAPIProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<String> sourceNameProvider, Provider<com.xm.webTrader.usecases.LoginAndFetchSymbolsUseCase> loginAndFetchSymbolsUseCaseProvider) {
    return new LoginManager_Factory(configManagerProvider, userSharedPreferencesProvider, authenticationRepositoryProvider, landingPageLoadingProvider, serverInfoApiProvider, userAPIProvider, schedulerProviderProvider, sourceNameProvider, loginAndFetchSymbolsUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold the nine instances; it skips the providers
   * and passes the arguments straight to the constructor in the same order.
   */
  public static LoginManager newInstance(com.xm.webTrader.managers.config.ConfigManager configManager, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.data.AuthenticationRepository authenticationRepository, com.xm.webTrader.managers.LandingPageLoading landingPageLoading, com.xm.webTrader.network.ServerInfoApi serverInfoApi, com.xm.webTrader.network.UserAPI userAPI, com.trading.core.provider.SchedulerProvider schedulerProvider, String sourceName, com.xm.webTrader.usecases.LoginAndFetchSymbolsUseCase loginAndFetchSymbolsUseCase) {
    return new LoginManager(configManager, userSharedPreferences, authenticationRepository, landingPageLoading, serverInfoApi, userAPI, schedulerProvider, sourceName, loginAndFetchSymbolsUseCase);
  }
}
