/*
 * Dagger factory for the singleton UrlInformationManager, built from the URL-information API and
 * the config manager. get resolves both providers and calls newInstance, which invokes the
 * constructor with the API first.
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
public final class UrlInformationManager_Factory implements Factory<UrlInformationManager> {
  private final Provider<com.xm.webTrader.network.UrlInformationAPI> urlInformationAPIProvider;
  /**
   * The live-chat, login and registration factories in this package also take a config manager,
   * each through its own provider.
   */
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public UrlInformationManager_Factory(Provider<com.xm.webTrader.network.UrlInformationAPI> urlInformationAPIProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.urlInformationAPIProvider = urlInformationAPIProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public UrlInformationManager get() {
    // Returns a new manager on each call; the component's Singleton scope supplies the
    // single-instance behaviour.
    return newInstance(urlInformationAPIProvider.get(), configManagerProvider.get());
  }

  public static UrlInformationManager_Factory create(Provider<com.xm.webTrader.network.UrlInformationAPI> urlInformationAPIProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new UrlInformationManager_Factory(urlInformationAPIProvider, configManagerProvider);
  }

  public static UrlInformationManager newInstance(com.xm.webTrader.network.UrlInformationAPI urlInformationAPI, com.xm.webTrader.managers.config.ConfigManager configManager) {
    return new UrlInformationManager(urlInformationAPI, configManager);
  }
}
