package com.xm.feature.community.ui.livestream;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module holder for CommunityLivestreamAnalyticsViewModel; both nested modules are empty and add
 * no bindings.
 */
@OriginatingElement(
    topLevelClass = CommunityLivestreamAnalyticsViewModel.class
)
public final class CommunityLivestreamAnalyticsViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, which outlives configuration changes; it
   * declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the singleton component; it has no provider methods of its own.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
