package com.xm.feature.account_creation.presentation.email_verification;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the modules that tie EmailVerificationViewModel to the activity-retained component, where
 * both are installed.
 */
@OriginatingElement(
    topLevelClass = EmailVerificationViewModel.class
)
public final class EmailVerificationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
