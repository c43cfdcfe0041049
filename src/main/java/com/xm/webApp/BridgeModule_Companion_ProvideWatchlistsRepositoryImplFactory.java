/*
 * Dagger factory class meant to supply a WatchlistRepositoryImpl through the Factory interface;
 * unlike the sibling factories it holds no dependency providers and has only get.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.watchlists.WatchlistRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideWatchlistsRepositoryImplFactory implements Factory<WatchlistRepositoryImpl> {
    @Override
    public final WatchlistRepositoryImpl get() {
        throw null;
    }
}
