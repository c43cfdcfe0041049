package com.xm.webapp.ui.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tied to WatchlistListVM: KeyModule goes in ActivityRetainedComponent, BindsModule
 * in ViewModelComponent. Neither declares any binding.
 */
@OriginatingElement(
    topLevelClass = WatchlistListVM.class
)
public final class WatchlistListVM_HiltModules {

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
