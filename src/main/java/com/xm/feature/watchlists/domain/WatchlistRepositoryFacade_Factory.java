package com.xm.feature.watchlists.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchlistRepositoryFacade_Factory implements Factory<WatchlistRepositoryFacade> {
  @Override
  public WatchlistRepositoryFacade get() {
    throw null;
  }

}
