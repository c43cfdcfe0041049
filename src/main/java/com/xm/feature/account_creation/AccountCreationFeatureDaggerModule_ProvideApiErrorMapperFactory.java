/*
 * Dagger Factory for the function type that turns a retrofit HttpException into an ApiError,
 * registered for the account-creation feature with no scope or qualifier.
 */
package com.xm.feature.account_creation;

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
public final class AccountCreationFeatureDaggerModule_ProvideApiErrorMapperFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public Function1<HttpException, ApiError> get() {
    throw null;
  }
}
