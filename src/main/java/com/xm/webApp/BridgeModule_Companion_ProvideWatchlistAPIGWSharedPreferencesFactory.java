package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class BridgeModule_Companion_ProvideWatchlistAPIGWSharedPreferencesFactory implements Factory<com.xm.feature.watchlists.data.local.WatchlistAPIGWSharedPreferences> {
  private final javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider;

  public BridgeModule_Companion_ProvideWatchlistAPIGWSharedPreferencesFactory(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.xm.feature.watchlists.data.local.WatchlistAPIGWSharedPreferences get() {
    return provideWatchlistAPIGWSharedPreferences(preferencesProvider.get());
  }

  public static BridgeModule_Companion_ProvideWatchlistAPIGWSharedPreferencesFactory create(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider) {
    return new BridgeModule_Companion_ProvideWatchlistAPIGWSharedPreferencesFactory(preferencesProvider);
  }

  public static com.xm.feature.watchlists.data.local.WatchlistAPIGWSharedPreferences provideWatchlistAPIGWSharedPreferences(com.xm.webapp.managers.XmSharedPreference preferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.BridgeModule.Companion.provideWatchlistAPIGWSharedPreferences(preferences));
  }
}
