package com.xm.app.accounthistory.ui.menu;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountHistoryMenuScreenViewModel.class
)
public final class AccountHistoryMenuScreenViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, so these bindings outlive configuration changes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * The key binding lives in SingletonComponent.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
