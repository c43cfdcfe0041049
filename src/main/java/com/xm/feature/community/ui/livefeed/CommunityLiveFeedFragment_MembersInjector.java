package com.xm.feature.community.ui.livefeed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CommunityLiveFeedFragment_MembersInjector implements MembersInjector<CommunityLiveFeedFragment> {
  /**
   * No members are injected; calling this leaves the fragment unchanged.
   */
  @Override
  public void injectMembers(CommunityLiveFeedFragment instance) {
  }
}
