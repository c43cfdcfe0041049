/*
 * Supplies the Boolean returned by TradeIdeasViewModel_HiltModules.KeyModule.provide, under the
 * qualifier for Hilt's view model key set, through one shared factory instance.
 */
package com.xm.component.trade_ideas.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TradeIdeasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TradeIdeasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is created lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TradeIdeasViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TradeIdeasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradeIdeasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
