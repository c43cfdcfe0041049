/*
 * Dagger factory for the remote-form module's function from a Retrofit HttpException to an
 * ApiError; get takes no injected inputs and builds an ApiErrorMapper.
 */
package com.trading.feature.remoteform;

import com.trading.common.net.ApiError;
import com.trading.core.extensions.ApiErrorMapper;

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
public final class RemoteFormModule_Companion_ApiErrorMapper$remoteform_releaseFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public Function1<HttpException, ApiError> get() {
    RemoteFormModule.Companion.getClass();
    // A new instance is returned on every call; nothing in this factory caches it.
    return new ApiErrorMapper(11);
  }

  public static final class InstanceHolder {
  }
}
