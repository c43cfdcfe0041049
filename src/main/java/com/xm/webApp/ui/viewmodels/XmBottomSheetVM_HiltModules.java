package com.xm.webapp.ui.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = XmBottomSheetVM.class
)
public final class XmBottomSheetVM_HiltModules {
  private XmBottomSheetVM_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent, so its bindings live as long as a view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Private constructor on an abstract module: it can be neither instantiated nor subclassed
     * elsewhere.
     */
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
