package com.xm.webapp.ui.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tied to WatchlistVM: KeyModule goes in ActivityRetainedComponent, BindsModule in
 * ViewModelComponent. Neither declares any binding.
 */
@OriginatingElement(
    topLevelClass = WatchlistVM.class
)
public final class WatchlistVM_HiltModules {

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }
}
