package com.xm.feature.community.ui.livestream;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for CommunityLivestreamAnalyticsViewModel; it holds no fields, so it takes no
 * constructor arguments or providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityLivestreamAnalyticsViewModel_Factory implements Factory<CommunityLivestreamAnalyticsViewModel> {
  @Override
  public final CommunityLivestreamAnalyticsViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
