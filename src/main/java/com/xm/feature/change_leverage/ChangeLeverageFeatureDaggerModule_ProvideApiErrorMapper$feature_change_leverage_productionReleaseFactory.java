/*
 * Declares the Dagger Factory bound to a function from a Retrofit HttpException to an ApiError. A
 * consumer obtains the Function1 through get() and applies it to a failed HTTP response to get an
 * ApiError.
 */
package com.xm.feature.change_leverage;

import com.trading.common.net.ApiError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLeverageFeatureDaggerModule_ProvideApiErrorMapper$feature_change_leverage_productionReleaseFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public final Function1<HttpException, ApiError> get() {
    throw null;
  }
}
