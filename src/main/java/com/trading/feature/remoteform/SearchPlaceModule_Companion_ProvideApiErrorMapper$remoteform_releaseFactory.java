/*
 * Dagger factory for the search-place function from a Retrofit HttpException to an ApiError. get
 * touches the SearchPlaceModule and SearchPlaceApi companions, then builds a ContactSupportHandler
 * from a fixed argument, with no injected dependencies.
 */
package com.trading.feature.remoteform;

import com.trading.common.net.ApiError;
import com.trading.feature.remoteform.data.search_place.SearchPlaceApi;
import com.xm.webTrader.network.ContactSupportHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPlaceModule_Companion_ProvideApiErrorMapper$remoteform_releaseFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public Function1<HttpException, ApiError> get() {
    SearchPlaceModule.Companion.getClass();
    SearchPlaceApi.Companion.getClass();
    // Each call creates a separate instance; nothing in this factory caches it.
    return new ContactSupportHandler(12);
  }

  public static final class InstanceHolder {
  }
}
