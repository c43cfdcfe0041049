package com.xm.feature.community.ui.feed;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules for CommunityFeedStoriesViewModel; both nested modules declare no
 * bindings.
 */
@OriginatingElement(
    topLevelClass = CommunityFeedStoriesViewModel.class
)
public final class CommunityFeedStoriesViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
