package com.xm.component.trade_ideas;

import com.xm.component.trade_ideas.data.TradeIdeasAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope, so the component holds one TradeIdeasAPI for its whole lifetime instead of
 * building one per request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TradeIdeasModule_Companion_ProvideGetTradeIdeasApiFactory implements Factory<TradeIdeasAPI> {
  @Override
  public final TradeIdeasAPI get() {
    throw null;
  }
}
