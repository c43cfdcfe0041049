/*
 * Dagger factory that supplies the function turning a retrofit HttpException into an ApiError for
 * the orders API. get() first touches both companion objects, then creates a new HttpErrorMapper
 * with argument 8 on each call, so callers never share an instance.
 */
package com.xm.feature.orders;

import com.trading.common.net.ApiError;
import com.xm.feature.orders.data.OrdersGwApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import mappers.HttpErrorMapper;

import retrofit2.HttpException;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersModule_Companion_ProvideOrdersApiErrorMapperFactory implements Factory<Function1<HttpException, ApiError>> {
  @Override
  public final Function1<HttpException, ApiError> get() {
    OrdersModule.Companion.getClass();
    OrdersGwApi.Companion.getClass();
    return new HttpErrorMapper(8);
  }

  public static final class InstanceHolder {
  }
}
