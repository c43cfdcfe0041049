package com.xm.webapp.ui.viewmodels;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountInfoVM.class
)
public final class AccountInfoVM_HiltModules {
  /**
   * Installed in ViewModelComponent, so it lives as long as the view model scope. It declares no
   * members.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity, fragment, view and view-with-fragment components. It declares no
   * members either.
   */
  @Module
  @InstallIn({
      ActivityComponent.class,
      FragmentComponent.class,
      ViewComponent.class,
      ViewWithFragmentComponent.class
  })
  public static final class KeyModule {
  }
}
