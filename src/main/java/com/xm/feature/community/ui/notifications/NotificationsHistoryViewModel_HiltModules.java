package com.xm.feature.community.ui.notifications;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationsHistoryViewModel.class
)
public final class NotificationsHistoryViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, which outlives configuration changes; it
   * declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the singleton component; it has no provider methods.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
