package com.xm.app.documentvalidation.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register {@link AccountValidationDetailsViewModel} with the view model component.
 */
@OriginatingElement(
    topLevelClass = AccountValidationDetailsViewModel.class
)
public final class AccountValidationDetailsViewModel_HiltModules {
  /**
   * Both nested modules install into ViewModelComponent. KeyModule pairs with the
   * HiltViewModelMap-qualified Boolean factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
