/*
 * Dagger factory type for a function from retrofit's HttpException to ApiError, marked
 * Dagger-generated with empty qualifier and scope metadata. It keeps no providers and has no
 * create or newInstance helpers.
 */
package com.xm.feature.set_balance;

import com.trading.common.net.ApiError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetBalanceFeatureDaggerModule_ProvideApiErrorMapper$feature_set_balance_productionReleaseFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public Function1<HttpException, ApiError> get() {
    throw null;
  }
}
