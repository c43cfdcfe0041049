/*
 * Dagger factory for the function that turns a retrofit HttpException into an ApiError; get
 * supplies it as an HttpErrorMapper from the password_update package.
 */
package com.xm.feature.push_notifications;

import com.trading.common.net.ApiError;
import com.xm.feature.password_update.HttpErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PushNotificationsModule_Companion_ProvideApiErrorMapper$feature_push_notifications_releaseFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public Function1<HttpException, ApiError> get() {
    // Each call to get constructs a separate mapper rather than reusing an earlier one.
    return new HttpErrorMapper(3);
  }

  public static final class InstanceHolder {
  }
}
