package com.xm.feature.close_trading_account

import dagger.Module
import dagger.hilt.InstallIn
import com.xm.feature.close_trading_account.data.CloseTradingAccountApi
import dagger.Provides
import retrofit2.Retrofit

@InstallIn(CloseTradingAccountComponent::class)
@Module
abstract class CloseTradingAccountModule {
    companion object {
        @Provides
        fun provideCloseTradingAccountApi(retrofit: Retrofit): CloseTradingAccountApi = retrofit.create(CloseTradingAccountApi::class.java)
    }
}
