package com.xm.feature.community.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CommunitySearchViewModel. It carries no scope or qualifier metadata and takes
 * no constructor dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunitySearchViewModel_Factory implements Factory<CommunitySearchViewModel> {
  @Override
  public final CommunitySearchViewModel get() {
    throw null;
  }
}
