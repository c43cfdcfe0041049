package com.xm.webapp;

import com.xm.webTrader.managers.watchlists.WatchlistRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the WatchlistRepository binding from ApplicationModule's companion
 * provideWatchlistRepository method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideWatchlistRepositoryFactory implements Factory<WatchlistRepository> {
    @Override
    public final Object get() {
        throw null;
    }
}
