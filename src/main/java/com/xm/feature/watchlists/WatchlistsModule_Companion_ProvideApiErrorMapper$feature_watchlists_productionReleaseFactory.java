/*
 * Supplies a Kotlin Function1 that turns a Retrofit HttpException into an ApiError, created as an
 * HttpErrorMapper with the fixed argument 10. get needs no dependencies and, with no scope named,
 * builds a new mapper on every call.
 */
package com.xm.feature.watchlists;

import com.trading.common.net.ApiError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import mappers.HttpErrorMapper;

import retrofit2.HttpException;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchlistsModule_Companion_ProvideApiErrorMapper$feature_watchlists_productionReleaseFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public Function1<HttpException, ApiError> get() {
    // variant 10 maps HTTP errors to watchlist API errors
    return new HttpErrorMapper(10);
  }

  public static final class InstanceHolder {
  }
}
