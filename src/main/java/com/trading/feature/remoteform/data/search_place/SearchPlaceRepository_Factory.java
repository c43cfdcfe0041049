/*
 * Declares the Dagger Factory that the dependency graph consults for SearchPlaceRepository; its
 * get method is the only member and the point where an instance is requested.
 */
package com.trading.feature.remoteform.data.search_place;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPlaceRepository_Factory implements Factory<SearchPlaceRepository> {
  @Override
  public SearchPlaceRepository get() {
    DoubleCheck.lazy(null);
    throw null;
  }

}
