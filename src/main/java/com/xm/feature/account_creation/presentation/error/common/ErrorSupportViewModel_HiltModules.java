package com.xm.feature.account_creation.presentation.error.common;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two Hilt modules tied to ErrorSupportViewModel. One is scoped to a ViewModel and the
 * other to the application.
 */
@OriginatingElement(
    topLevelClass = ErrorSupportViewModel.class
)
public final class ErrorSupportViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so a copy exists for each ViewModel. It declares no bindings
   * here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, so it lives as long as the application component.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
