/*
 * Builds TradeIdeasRepositoryImpl for the dependency graph by taking a TradeIdeasAPI from its
 * provider and passing it to the constructor. The static create and newInstance methods build the
 * factory, or the repository, without going through get.
 */
package com.xm.component.trade_ideas.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeIdeasRepositoryImpl_Factory implements Factory<TradeIdeasRepositoryImpl> {
  private final Provider<com.xm.component.trade_ideas.data.TradeIdeasAPI> apiProvider;

  public TradeIdeasRepositoryImpl_Factory(Provider<com.xm.component.trade_ideas.data.TradeIdeasAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TradeIdeasRepositoryImpl get() {
    // Each call reads the provider again and constructs a new repository.
    return newInstance(apiProvider.get());
  }

  public static TradeIdeasRepositoryImpl_Factory create(Provider<com.xm.component.trade_ideas.data.TradeIdeasAPI> apiProvider) {
    return new TradeIdeasRepositoryImpl_Factory(apiProvider);
  }

  public static TradeIdeasRepositoryImpl newInstance(com.xm.component.trade_ideas.data.TradeIdeasAPI api) {
    return new TradeIdeasRepositoryImpl(api);
  }
}
