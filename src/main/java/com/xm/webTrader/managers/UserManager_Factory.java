/*
 * Dagger factory for the singleton UserManager, which gathers eleven dependencies: the login
 * manager; the user, RBA, validation and server-info APIs; credential, user and biometrics
 * preferences; a prompt manager; a scheduler provider; and a community-logout repository. The
 * constructor stores one provider per dependency, and get resolves them in constructor order.
 * newInstance then calls the UserManager constructor with the same sequence. create builds the
 * factory, and the component, not this class, applies the Singleton scope recorded in
 * ScopeMetadata.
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
public final class UserManager_Factory implements Factory<UserManager> {
  /**
   * LoginManager comes first and has its own Singleton-scoped factory, so under a scoped component
   * this resolves to the shared login manager rather than a new one.
   */
  private final Provider<com.xm.webTrader.managers.LoginManager> loginManagerProvider;
  private final Provider<com.xm.webTrader.network.UserAPI> userAPIProvider;
  /**
   * The RBA API binding is separate from RBAManager, whose factory in turn depends on UserManager.
   */
  private final Provider<com.xm.webTrader.network.RBAApi> rbaApiProvider;
  private final Provider<com.xm.webTrader.network.ValidationAPI> validationAPIProvider;
  /**
   * The server-info API is also injected into LoginManager, so both managers receive it from the
   * same binding.
   */
  private final Provider<com.xm.webTrader.network.ServerInfoApi> serverInfoApiProvider;
  /**
   * Three preference stores are injected separately: credentials, user and biometrics. Each has
   * its own type, so they cannot be swapped without a compile error.
   */
  private final Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider;
  /**
   * The scheduler provider is also a LoginManager dependency; here it is the tenth argument.
   */
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;
  private final Provider<com.xm.webTrader.managers.CommunityLogoutRepository> communityLogoutRepositoryProvider;

  public UserManager_Factory(Provider<com.xm.webTrader.managers.LoginManager> loginManagerProvider, Provider<com.xm.webTrader.network.UserAPI> userAPIProvider, Provider<com.xm.webTrader.network.RBAApi> rbaApiProvider, Provider<com.xm.webTrader.network.ValidationAPI> validationAPIProvider, Provider<com.xm.webTrader.network.ServerInfoApi> serverInfoApiProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.webTrader.managers.CommunityLogoutRepository> communityLogoutRepositoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.userAPIProvider = userAPIProvider;
    this.rbaApiProvider = rbaApiProvider;
    this.validationAPIProvider = validationAPIProvider;
    this.serverInfoApiProvider = serverInfoApiProvider;
    this.credentialsSharedPreferencesProvider = credentialsSharedPreferencesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.biometricsPreferencesProvider = biometricsPreferencesProvider;
    this.promptManagerProvider = promptManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.communityLogoutRepositoryProvider = communityLogoutRepositoryProvider;
  }

  @Override
  public UserManager get() {
    // Resolves all eleven providers in declaration order on every call, starting with the login
    // manager, so each call yields a new UserManager.
    return newInstance(loginManagerProvider.get(), userAPIProvider.get(), rbaApiProvider.get(), validationAPIProvider.get(), serverInfoApiProvider.get(), credentialsSharedPreferencesProvider.get(), userSharedPreferencesProvider.get(), biometricsPreferencesProvider.get(), promptManagerProvider.get(), schedulerProviderProvider.get(), communityLogoutRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same eleven providers in the same order.
   */
  public static UserManager_Factory create(Provider<com.xm.webTrader.managers.LoginManager> loginManagerProvider, Provider<com.xm.webTrader.network.UserAPI> userAPIProvider, Provider<com.xm.webTrader.network.RBAApi> rbaApiProvider, Provider<com.xm.webTrader.network.ValidationAPI> validationAPIProvider, Provider<com.xm.webTrader.network.ServerInfoApi> serverInfoApiProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.webTrader.managers.PromptManager> promptManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider, Provider<com.xm.webTrader.managers.CommunityLogoutRepository> communityLogoutRepositoryProvider) {
    return new UserManager_Factory(loginManagerProvider, userAPIProvider, rbaApiProvider, validationAPIProvider, serverInfoApiProvider, credentialsSharedPreferencesProvider, userSharedPreferencesProvider, biometricsPreferencesProvider, promptManagerProvider, schedulerProviderProvider, communityLogoutRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all eleven instances. The parameter
   * order mirrors the fields and must stay in step with the UserManager constructor.
   */
  public static UserManager newInstance(com.xm.webTrader.managers.LoginManager loginManager, com.xm.webTrader.network.UserAPI userAPI, com.xm.webTrader.network.RBAApi rbaApi, com.xm.webTrader.network.ValidationAPI validationAPI, com.xm.webTrader.network.ServerInfoApi serverInfoApi, com.xm.webTrader.managers.CredentialsSharedPreferences credentialsSharedPreferences, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.webTrader.managers.BiometricsPreferences biometricsPreferences, com.xm.webTrader.managers.PromptManager promptManager, com.trading.core.provider.SchedulerProvider schedulerProvider, com.xm.webTrader.managers.CommunityLogoutRepository communityLogoutRepository) {
    return new UserManager(loginManager, userAPI, rbaApi, validationAPI, serverInfoApi, credentialsSharedPreferences, userSharedPreferences, biometricsPreferences, promptManager, schedulerProvider, communityLogoutRepository);
  }
}
