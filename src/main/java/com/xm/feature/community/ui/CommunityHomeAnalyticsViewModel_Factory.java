package com.xm.feature.community.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityHomeAnalyticsViewModel_Factory implements Factory<CommunityHomeAnalyticsViewModel> {
  @Override
  public final CommunityHomeAnalyticsViewModel get() {
    // Always fails with a NullPointerException
    throw null;
  }
}
