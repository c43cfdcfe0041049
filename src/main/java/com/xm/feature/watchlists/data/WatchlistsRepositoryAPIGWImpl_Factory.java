/*
 * Dagger factory for WatchlistsRepositoryAPIGWImpl that holds no providers; its annotations record
 * no scope and no qualifier, and get() is its single member.
 */
package com.xm.feature.watchlists.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchlistsRepositoryAPIGWImpl_Factory implements Factory<WatchlistsRepositoryAPIGWImpl> {
  @Override
  public WatchlistsRepositoryAPIGWImpl get() {
    throw null;
  }

}
