package com.xm.feature.watchlists;

import com.xm.feature.watchlists.data.network.WatchlistsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory typed to WatchlistsApi, so injection sites see only the Factory interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchlistsModule_Companion_ProvideWatchlistApiFactory implements Factory<WatchlistsApi> {
  @Override
  public WatchlistsApi get() {
    throw null;
  }
}
