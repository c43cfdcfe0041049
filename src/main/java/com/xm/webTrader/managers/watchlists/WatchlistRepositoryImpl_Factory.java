package com.xm.webTrader.managers.watchlists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory the dependency graph calls whenever a WatchlistRepositoryImpl is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchlistRepositoryImpl_Factory implements Factory<WatchlistRepositoryImpl> {
  @Override
  public WatchlistRepositoryImpl get() {
    throw null;
  }
}
