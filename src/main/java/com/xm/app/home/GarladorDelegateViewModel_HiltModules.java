/*
 * Groups two empty Hilt modules tied to GarladorDelegateViewModel through OriginatingElement:
 * BindsModule, installed in ViewModelComponent, and KeyModule, installed in
 * ActivityRetainedComponent. Neither module declares any bindings.
 */
package com.xm.app.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GarladorDelegateViewModel.class
)
public final class GarladorDelegateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
