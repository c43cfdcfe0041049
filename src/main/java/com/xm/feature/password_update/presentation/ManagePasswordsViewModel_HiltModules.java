package com.xm.feature.password_update.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * BindsModule is installed in the ViewModelComponent and KeyModule in the
 * ActivityRetainedComponent. Neither declares any bindings here.
 */
@OriginatingElement(
    topLevelClass = ManagePasswordsViewModel.class
)
public final class ManagePasswordsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
