package com.xm.feature.community.ui.symbolsautocomplete;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = SymbolsAutocompleteViewModel.class)
public final class SymbolsAutocompleteViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent. It declares no bindings here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent, so anything it binds is app-wide. It declares no bindings
   * here.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
