package com.trading.feature.remoteform;

import com.trading.feature.remoteform.data.search_place.SearchPlaceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to SearchPlaceApi, and it takes no constructor inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPlaceModule_Companion_ProvideSearchPlaceApi$remoteform_releaseFactory implements Factory<SearchPlaceApi> {
  @Override
  public SearchPlaceApi get() {
    throw null;
  }
}
