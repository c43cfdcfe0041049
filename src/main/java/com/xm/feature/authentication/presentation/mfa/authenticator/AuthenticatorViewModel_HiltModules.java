package com.xm.feature.authentication.presentation.mfa.authenticator;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the Hilt modules for AuthenticatorViewModel. Both nested modules are empty and add no
 * bindings of their own.
 */
@OriginatingElement(
    topLevelClass = AuthenticatorViewModel.class
)
public final class AuthenticatorViewModel_HiltModules {
  /**
   * Installed in the activity-retained component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the singleton component.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
