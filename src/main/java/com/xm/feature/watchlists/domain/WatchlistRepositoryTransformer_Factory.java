package com.xm.feature.watchlists.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchlistRepositoryTransformer_Factory implements Factory<WatchlistRepositoryTransformer> {
  @Override
  public WatchlistRepositoryTransformer get() {
    throw null;
  }

}
