package com.xm.webapp;

import com.xm.contract.feature_websocket.wtclient.WatchlistSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory that the component asks, through get(), for a WatchlistSocketClient
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideWatchlistSocketClientFactory implements Factory<WatchlistSocketClient> {
    @Override
    public final WatchlistSocketClient get() {
        throw null;
    }
}
