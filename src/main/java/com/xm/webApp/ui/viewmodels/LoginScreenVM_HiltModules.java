package com.xm.webapp.ui.viewmodels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module holders for LoginScreenVM. BindsModule goes in ViewModelComponent and KeyModule in
 * ActivityRetainedComponent; neither declares anything.
 */
@OriginatingElement(
    topLevelClass = LoginScreenVM.class
)
public final class LoginScreenVM_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
