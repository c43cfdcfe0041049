/*
 * Declares a Dagger Factory whose product is a Kotlin function turning a Retrofit HttpException
 * into an ApiError. The empty scope and qualifier metadata mark that binding as unscoped and
 * unqualified.
 */
package com.trading.common.net.error;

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
public final class StepUpErrorHandlerDaggerModule_ProvideApiErrorMapperFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public final Function1<HttpException, ApiError> get() {
    throw null;
  }
}
