package com.xm.feature.account_creation.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Both nested modules install into SingletonComponent and declare no bindings of their own.
 */
@OriginatingElement(
    topLevelClass = AccountCreationViewModel.class
)
public final class AccountCreationViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
