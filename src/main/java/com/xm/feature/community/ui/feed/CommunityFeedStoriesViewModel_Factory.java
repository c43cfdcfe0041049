/*
 * Dagger Factory binding for CommunityFeedStoriesViewModel, with empty scope and qualifier
 * metadata, so the binding carries no scope and no qualifier.
 */
package com.xm.feature.community.ui.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityFeedStoriesViewModel_Factory implements Factory<CommunityFeedStoriesViewModel> {
  @Override
  public final CommunityFeedStoriesViewModel get() {
    throw new NullPointerException();
  }
}
