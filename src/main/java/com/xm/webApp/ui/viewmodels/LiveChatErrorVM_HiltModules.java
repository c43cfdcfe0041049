package com.xm.webapp.ui.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement ties these modules to LiveChatErrorVM as the class they were generated for.
 */
@OriginatingElement(
    topLevelClass = LiveChatErrorVM.class
)
public final class LiveChatErrorVM_HiltModules {
  /**
   * Installed in ViewModelComponent, so a binding here lives only as long as one ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * ActivityRetainedComponent survives configuration changes, so bindings here outlive any single
   * Activity instance.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
