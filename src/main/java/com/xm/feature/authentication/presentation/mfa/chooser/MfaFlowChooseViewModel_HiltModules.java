package com.xm.feature.authentication.presentation.mfa.chooser;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for MfaFlowChooseViewModel. Both are empty and contribute no bindings.
 */
@OriginatingElement(
    topLevelClass = MfaFlowChooseViewModel.class
)
public final class MfaFlowChooseViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Lives in the singleton component, unlike BindsModule.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
