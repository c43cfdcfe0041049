package com.xm.feature.authentication.presentation.mfa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for MfaClientSupportViewModel: binds at singleton scope and the key at view-model
 * scope; neither declares bindings.
 */
@OriginatingElement(
    topLevelClass = MfaClientSupportViewModel.class
)
public final class MfaClientSupportViewModel_HiltModules {

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
