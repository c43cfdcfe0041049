package com.xm.component.trade_ideas.data;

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
public final class TradeIdeasRepositoryImpl_Factory implements Factory<TradeIdeasRepositoryImpl> {
  @Override
  public final TradeIdeasRepositoryImpl get() {
    throw null;
  }
}
