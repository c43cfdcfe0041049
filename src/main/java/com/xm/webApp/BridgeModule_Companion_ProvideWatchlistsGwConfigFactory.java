package com.xm.webapp;

import com.xm.contract.feature_watchlists.WatchlistsGwConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that the component asks, through get(), for a WatchlistsGwConfig
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideWatchlistsGwConfigFactory implements Factory<WatchlistsGwConfig> {
    @Override
    public final WatchlistsGwConfig get() {
        throw null;
    }
}
