/*
 * Supplies Dagger with a function from a Retrofit HttpException to an ApiError. Each get() builds
 * a new ApiErrorMapperFunction and keeps no providers or state.
 */
package com.xm.feature.password_update;

import com.trading.common.net.ApiError;
import com.xm.feature.password_update.data.ManagePasswordsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagePasswordsModule_Companion_ProvideApiErrorMapper$feature_password_update_productionReleaseFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public Function1<HttpException, ApiError> get() {
    // Both getClass calls only dereference the companion objects and discard the result; neither
    // object is passed to the mapper.
    ManagePasswordsModule.Companion.getClass();
    ManagePasswordsApi.Companion.getClass();
    return new ApiErrorMapperFunction(1);
  }

  public static final class InstanceHolder {
  }
}
