package com.xm.feature.community.ui.livefeed;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for CommunityLiveFeedViewModel; both nested modules declare no bindings.
 */
@OriginatingElement(
    topLevelClass = CommunityLiveFeedViewModel.class
)
public final class CommunityLiveFeedViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
