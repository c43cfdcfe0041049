/*
 * Dagger factory for the singleton RegistrationManager, which takes six dependencies: the
 * registration API, the URL-information manager, user and registration shared preferences, the
 * concrete attribution manager implementation and the config manager. The constructor stores one
 * provider per dependency, and get resolves them in constructor order. newInstance builds the
 * manager, so callers with ready instances can skip the providers; create builds the factory
 * itself.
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
public final class RegistrationManager_Factory implements Factory<RegistrationManager> {
  private final Provider<com.xm.webTrader.network.RegistrationApi> registrationApiProvider;
  /**
   * The URL-information manager has its own Singleton-scoped factory, so a scoped component passes
   * the shared instance rather than a fresh one.
   */
  private final Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.RegistrationSharedPreferences> registrationSharedPreferencesProvider;
  /**
   * This dependency is bound to the implementation class rather than an interface, so only that
   * exact type can satisfy it.
   */
  private final Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider;
  /**
   * The config manager comes last here, matching its last position in the RegistrationManager
   * constructor.
   */
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public RegistrationManager_Factory(Provider<com.xm.webTrader.network.RegistrationApi> registrationApiProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.RegistrationSharedPreferences> registrationSharedPreferencesProvider, Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.registrationApiProvider = registrationApiProvider;
    this.urlInformationManagerProvider = urlInformationManagerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.registrationSharedPreferencesProvider = registrationSharedPreferencesProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public RegistrationManager get() {
    // Providers are called left to right; if one throws, the build stops before the later
    // providers are queried.
    return newInstance(registrationApiProvider.get(), urlInformationManagerProvider.get(), userSharedPreferencesProvider.get(), registrationSharedPreferencesProvider.get(), appsFlyerManagerProvider.get(), configManagerProvider.get());
  }

  public static RegistrationManager_Factory create(Provider<com.xm.webTrader.network.RegistrationApi> registrationApiProvider, Provider<com.xm.webTrader.managers.UrlInformationManager> urlInformationManagerProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.RegistrationSharedPreferences> registrationSharedPreferencesProvider, Provider<com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl> appsFlyerManagerProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new RegistrationManager_Factory(registrationApiProvider, urlInformationManagerProvider, userSharedPreferencesProvider, registrationSharedPreferencesProvider, appsFlyerManagerProvider, configManagerProvider);
  }

  /**
   * Static construction path that needs no providers. The argument order must stay in step with
   * the RegistrationManager constructor, because two parameters are separate preference types next
   * to each other.
   */
  public static RegistrationManager newInstance(com.xm.webTrader.network.RegistrationApi registrationApi, com.xm.webTrader.managers.UrlInformationManager urlInformationManager, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.webTrader.managers.RegistrationSharedPreferences registrationSharedPreferences, com.xm.feature.attribution.appsflyer.AppsFlyerManagerImpl appsFlyerManager, com.xm.webTrader.managers.config.ConfigManager configManager) {
    return new RegistrationManager(registrationApi, urlInformationManager, userSharedPreferences, registrationSharedPreferences, appsFlyerManager, configManager);
  }
}
