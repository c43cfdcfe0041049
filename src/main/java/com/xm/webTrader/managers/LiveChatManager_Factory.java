/*
 * Dagger factory for the singleton LiveChatManager. It holds providers for the chat API and the
 * config manager and builds a manager from them on each get. create and newInstance let callers
 * build the factory or the manager directly. The component applies the Singleton scope recorded in
 * ScopeMetadata; this factory does not.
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
public final class LiveChatManager_Factory implements Factory<LiveChatManager> {
  private final Provider<com.xm.webTrader.network.LiveChatAPI> apiProvider;
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public LiveChatManager_Factory(Provider<com.xm.webTrader.network.LiveChatAPI> apiProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.apiProvider = apiProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LiveChatManager get() {
    // Each call pulls dependencies from both providers and constructs a new manager; this class
    // caches no instance.
    return newInstance(apiProvider.get(), configManagerProvider.get());
  }

  public static LiveChatManager_Factory create(Provider<com.xm.webTrader.network.LiveChatAPI> apiProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new LiveChatManager_Factory(apiProvider, configManagerProvider);
  }

  public static LiveChatManager newInstance(com.xm.webTrader.network.LiveChatAPI api, com.xm.webTrader.managers.config.ConfigManager configManager) {
    return new LiveChatManager(api, configManager);
  }
}
