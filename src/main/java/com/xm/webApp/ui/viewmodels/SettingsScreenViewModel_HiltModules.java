package com.xm.webapp.ui.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for SettingsScreenViewModel. BindsModule is installed in ViewModelComponent and
 * KeyModule in ActivityRetainedComponent. Both are empty.
 */
@OriginatingElement(
    topLevelClass = SettingsScreenViewModel.class
)
public final class SettingsScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
