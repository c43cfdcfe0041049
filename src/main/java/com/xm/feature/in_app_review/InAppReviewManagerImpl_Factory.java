package com.xm.feature.in_app_review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppReviewManagerImpl_Factory implements Factory<InAppReviewManagerImpl> {
  @Override
  public final InAppReviewManagerImpl get() {
    throw null;
  }
}
