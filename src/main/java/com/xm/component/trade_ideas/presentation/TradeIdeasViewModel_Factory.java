/*
 * Creates TradeIdeasViewModel by resolving a TradeIdeasCompass and a dispatcher provider each time
 * get runs and passing both to the constructor. create builds the factory from two providers, and
 * newInstance builds the view model from values that are already resolved.
 */
package com.xm.component.trade_ideas.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeIdeasViewModel_Factory implements Factory<TradeIdeasViewModel> {
  private final Provider<com.xm.component.trade_ideas.domain.TradeIdeasCompass> tradeIdeasCompassProvider;
  private final Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  public TradeIdeasViewModel_Factory(Provider<com.xm.component.trade_ideas.domain.TradeIdeasCompass> tradeIdeasCompassProvider, Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.tradeIdeasCompassProvider = tradeIdeasCompassProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public TradeIdeasViewModel get() {
    // The compass is resolved before the dispatcher, and every call returns a fresh view model;
    // any reuse must come from whoever holds this factory.
    return newInstance(tradeIdeasCompassProvider.get(), dispatcherProviderProvider.get());
  }

  public static TradeIdeasViewModel_Factory create(Provider<com.xm.component.trade_ideas.domain.TradeIdeasCompass> tradeIdeasCompassProvider, Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new TradeIdeasViewModel_Factory(tradeIdeasCompassProvider, dispatcherProviderProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for supplying both dependencies.
   */
  public static TradeIdeasViewModel newInstance(com.xm.component.trade_ideas.domain.TradeIdeasCompass tradeIdeasCompass, com.trading.core.coroutines.DispatcherProvider dispatcherProvider) {
    return new TradeIdeasViewModel(tradeIdeasCompass, dispatcherProvider);
  }
}
