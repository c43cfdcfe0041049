package com.xm.webapp;

import com.xm.feature.watchlists.data.local.WatchlistAPIGWSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that the component asks, through get(), for a
 * WatchlistAPIGWSharedPreferences instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideWatchlistAPIGWSharedPreferencesFactory implements Factory<WatchlistAPIGWSharedPreferences> {
    @Override
    public final WatchlistAPIGWSharedPreferences get() {
        throw null;
    }
}
