/*
 * Dagger Factory for a Kotlin Function1 that maps a Retrofit HttpException to an ApiError; it has
 * no fields, so get() draws on no other provider.
 */
package com.xm.feature.watchlists;

import com.trading.common.net.ApiError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

/**
 * Metadata annotations list no qualifier or scope, so this binding is unqualified and unscoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WatchlistsDaggerModule_ProvideApiErrorMapper$feature_watchlists_productionReleaseFactory implements Factory<Function1<HttpException, ApiError>> {

  @Override
  public final Function1<HttpException, ApiError> get() {
    throw null;
  }
}
