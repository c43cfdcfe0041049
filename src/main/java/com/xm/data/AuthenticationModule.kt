package com.xm.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.webTrader.network.AuthenticationApi
import dagger.Provides
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthenticationModule {
    companion object {
        @Provides
        @JvmName("provideAuthenticationApi\$webtrader_productionRelease")
        internal fun provideAuthenticationApi(retrofit: Retrofit): AuthenticationApi = retrofit.create(AuthenticationApi::class.java)

        @Provides
        @JvmName("provideCommonAuthenticationApi\$webtrader_productionRelease")
        internal fun provideCommonAuthenticationApi(retrofit: Retrofit): com.trading.common.authentication.AuthenticationApi =
            retrofit.create(com.trading.common.authentication.AuthenticationApi::class.java)
    }
}
