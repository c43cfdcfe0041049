package com.xm.app.documentvalidation.ui.validationforms;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Both nested modules are tied to ValidationFormsViewModel through this annotation.
 */
@OriginatingElement(
    topLevelClass = ValidationFormsViewModel.class
)
public final class ValidationFormsViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so bindings here last only as long as one ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, so bindings here are shared across the whole application.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
