/*
 * Dagger factory that supplies a function mapping a Retrofit HttpException to an ApiError for the
 * watchlists feature; get() evaluates both companion objects and then hands back an
 * ErrorMapperLambda built with the argument 2.
 */
package com.xm.feature.watchlists;

import com.trading.common.net.ApiError;
import com.xm.feature.watchlists.data.network.WatchlistApiError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import n1.ErrorMapperLambda;

import retrofit2.HttpException;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WatchlistsModule_Companion_ProvideApiErrorMapperFactory implements Factory<Function1<HttpException, ApiError>> {
    @Override // javax.inject.Provider
    public final Function1<HttpException, ApiError> get() {
        WatchlistsModule.Companion.getClass();
        WatchlistApiError.Companion.getClass();
        // Each get() call builds a new mapper object; this factory caches nothing between calls.
        return new ErrorMapperLambda(2);
    }

    public static final class InstanceHolder {}
}
