/*
 * Dagger factory that binds the HttpException-to-ApiError function type to a
 * SupportedVersionsErrorMapper from the shared network error package.
 */
package com.xm.data;

import com.trading.common.net.ApiError;
import com.trading.common.net.error.SupportedVersionsErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideSupportedVersionsErrorMapper$webtrader_productionReleaseFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public Function1<HttpException, ApiError> get() {
    // Each call builds a separate mapper, and null and 0 are passed to its constructor exactly as
    // written.
    return new SupportedVersionsErrorMapper(null, 0);
  }

  public static final class InstanceHolder {
  }
}
