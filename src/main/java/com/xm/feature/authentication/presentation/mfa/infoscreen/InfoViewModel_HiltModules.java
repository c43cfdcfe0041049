package com.xm.feature.authentication.presentation.mfa.infoscreen;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for InfoViewModel. Both are empty and add no bindings.
 */
@OriginatingElement(
    topLevelClass = InfoViewModel.class
)
public final class InfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the singleton component rather than the activity-retained one.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
