package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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
public final class ChartComponentVM_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider;

  private final Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;

  public ChartComponentVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> watchlistRepositoryProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public ChartComponentVM get(java.lang.String symbolName, boolean portrait) {
    return newInstance(applicationProvider.get(), sharedPreferenceProvider.get(), watchlistRepositoryProvider.get(), configManagerProvider.get(), symbolName, portrait);
  }

  public static ChartComponentVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.webapp.managers.XmSharedPreference> sharedPreferenceProvider, Provider<com.xm.webTrader.managers.watchlists.WatchlistRepository> watchlistRepositoryProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider) {
    return new ChartComponentVM_Factory(applicationProvider, sharedPreferenceProvider, watchlistRepositoryProvider, configManagerProvider);
  }

  public static ChartComponentVM newInstance(android.app.Application application, com.xm.webapp.managers.XmSharedPreference sharedPreference, com.xm.webTrader.managers.watchlists.WatchlistRepository watchlistRepository, com.xm.webTrader.managers.config.ConfigManager configManager, java.lang.String symbolName, boolean portrait) {
    return new ChartComponentVM(application, sharedPreference, watchlistRepository, configManager, symbolName, portrait);
  }
}
