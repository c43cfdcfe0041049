package com.xm.feature.community.ui.editprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for EditUserProfileViewModel: a key module in the retained component,
 * and a binds module in the ViewModel component.
 */
@OriginatingElement(
    topLevelClass = EditUserProfileViewModel.class
)
public final class EditUserProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
