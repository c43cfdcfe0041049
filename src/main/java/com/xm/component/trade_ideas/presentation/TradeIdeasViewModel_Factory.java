package com.xm.component.trade_ideas.presentation;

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
public final class TradeIdeasViewModel_Factory implements Factory<TradeIdeasViewModel> {
  @Override
  public final TradeIdeasViewModel get() {
    throw null;
  }
}
