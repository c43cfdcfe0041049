/*
 * Provides the function that turns a Retrofit HttpException into an ApiError for the candles API.
 * Each get call returns a new HttpErrorMapper built with the argument 2.
 */
package com.xm.feature.candles;

import com.trading.common.net.ApiError;
import com.xm.feature.candles.data.CandlesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import mapping.HttpErrorMapper;

import retrofit2.HttpException;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CandlesModule_Companion_ProvideCandlesApiErrorMapperFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public final Function1<HttpException, ApiError> get() {
    // Reading each Companion field initializes its owning class if needed. The results are thrown
    // away.
    CandlesModule.Companion.getClass();
    CandlesApi.Companion.getClass();
    return new HttpErrorMapper(2);
  }

  public static final class InstanceHolder {
  }
}
