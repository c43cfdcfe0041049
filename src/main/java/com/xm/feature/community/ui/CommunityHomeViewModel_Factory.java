package com.xm.feature.community.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityHomeViewModel_Factory implements Factory<CommunityHomeViewModel> {
  @Override
  public final CommunityHomeViewModel get() {
    // Always fails with a NullPointerException
    throw null;
  }
}
