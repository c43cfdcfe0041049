package com.xm.webapp.ui.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ViewOrdersViewModel.class
)
public final class ViewOrdersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
  }
}
