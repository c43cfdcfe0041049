package com.xm.component.trade_ideas.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the Hilt modules for TradeIdeasViewModel, one for the ViewModel component and one for the
 * singleton component. Both are empty here.
 */
@OriginatingElement(
    topLevelClass = TradeIdeasViewModel.class
)
public final class TradeIdeasViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
