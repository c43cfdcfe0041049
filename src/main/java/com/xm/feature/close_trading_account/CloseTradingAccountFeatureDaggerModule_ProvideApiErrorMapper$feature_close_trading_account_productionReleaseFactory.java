/*
 * Dagger factory registered for a Function1 that converts a Retrofit HttpException into an
 * ApiError, with no scope or qualifier attached.
 */
package com.xm.feature.close_trading_account;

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
public final class CloseTradingAccountFeatureDaggerModule_ProvideApiErrorMapper$feature_close_trading_account_productionReleaseFactory implements Factory<Function1<HttpException, ApiError>> {
    /**
     * Nothing scopes this binding, so the graph calls get each time a consumer asks for the
     * mapper.
     */
    @Override // javax.inject.Provider
    public final Function1<HttpException, ApiError> get() {
        throw null;
    }
}
