/*
 * Dagger factory that binds the function type mapping a retrofit HttpException to an ApiError,
 * backed by ContactSupportHandler.
 */
package com.xm.data;

import com.trading.common.net.ApiError;
import com.xm.webTrader.network.ContactSupportHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationModule_Companion_ProvideApiErrorMapper$webtrader_productionReleaseFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public Function1<HttpException, ApiError> get() {
    // Nothing is cached, so each get call builds a separate handler and passes 0 as its only
    // constructor argument.
    return new ContactSupportHandler(0);
  }

  public static final class InstanceHolder {
  }
}
