package com.xm.feature.community.ui.feed;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for CommunityFeedViewModel; neither nested module declares any binding.
 */
@OriginatingElement(
    topLevelClass = CommunityFeedViewModel.class
)
public final class CommunityFeedViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
