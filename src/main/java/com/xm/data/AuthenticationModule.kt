/*
 * Provides two authentication APIs to the singleton Hilt component. Each API is created from a
 * copy of the injected Retrofit with a kotlinx-serialization converter added first. Retrofit asks
 * converter factories in order, so index 0 lets this converter claim types before any later one.
 */
package com.xm.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.webTrader.network.AuthenticationApi
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.trading.common.net.json
import com.trading.common.net.jsonMediaType
import dagger.Provides
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthenticationModule {
    companion object {
        /**
         * JvmName sets the JVM name explicitly to the module-suffixed form used for internal
         * functions.
         */
        @Provides
        @JvmName("provideAuthenticationApi\$webtrader_productionRelease")
        internal fun provideAuthenticationApi(retrofit: Retrofit): AuthenticationApi =
            retrofit.withSerialization().create(AuthenticationApi::class.java)

        /**
         * Returns the common package's AuthenticationApi, a different type from the one above; the
         * injected Retrofit itself stays unchanged.
         */
        @Provides
        @JvmName("provideCommonAuthenticationApi\$webtrader_productionRelease")
        internal fun provideCommonAuthenticationApi(retrofit: Retrofit): com.trading.common.authentication.AuthenticationApi =
            retrofit.withSerialization().create(com.trading.common.authentication.AuthenticationApi::class.java)
    }
}

/**
 * The gateway's entities are kotlinx-serialization classes (@SerialName keys, ISO dates through
 * the common `json`'s DateSerializer): their converter goes before Gson.
 */
internal fun Retrofit.withSerialization(): Retrofit =
    newBuilder().apply { converterFactories().add(0, json.asConverterFactory(jsonMediaType)) }.build()
