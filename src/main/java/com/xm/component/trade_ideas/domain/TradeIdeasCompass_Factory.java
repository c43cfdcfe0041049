package com.xm.component.trade_ideas.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is given, so each request is served by a fresh get call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TradeIdeasCompass_Factory implements Factory<TradeIdeasCompass> {
  @Override
  public final TradeIdeasCompass get() {
    throw null;
  }
}
