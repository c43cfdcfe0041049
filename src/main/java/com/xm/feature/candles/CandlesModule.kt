/*
 * Hilt module in the singleton component that builds the candles Retrofit service from the shared
 * Retrofit instance.
 */
package com.xm.feature.candles

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.candles.data.CandlesApi
import dagger.Provides
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
interface CandlesModule {
    companion object {
        /**
         * This is unscoped, so each request for it calls retrofit.create again.
         */
        @Provides
        fun provideCandlesApi(retrofit: Retrofit): CandlesApi = retrofit.create(CandlesApi::class.java)
    }
}
