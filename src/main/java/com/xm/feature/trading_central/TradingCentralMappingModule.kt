/*
 * Hilt bindings for the mapping feature. Local storage and file storage are single shared
 * instances, while the mapping API is built from the injected Retrofit instance.
 */
package com.xm.feature.trading_central

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.trading_central.data.remote.TradingCentralMappingAPI
import dagger.Provides
import retrofit2.Retrofit
import android.content.Context
import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorage
import com.xm.feature.trading_central.data.local.TradingCentralMappingLocalStorageImpl
import com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorage
import com.xm.feature.trading_central.filestorage.TradingCentralMappingFileStorageImpl
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Installed into the Hilt singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class TradingCentralMappingModule {
    /**
     * Scoped as a singleton, so every consumer shares one local storage instance and whatever
     * state it holds.
     */
    @Provides
    @Singleton
    @JvmName("provideLocalStorage\$feature_trading_central_productionRelease")
    internal fun provideLocalStorage(): TradingCentralMappingLocalStorage = TradingCentralMappingLocalStorageImpl()

    /**
     * The mapping files are kept in the app's cache directory.
     */
    @Provides
    @Singleton
    fun provideFileStorage(@ApplicationContext context: Context): TradingCentralMappingFileStorage =
        TradingCentralMappingFileStorageImpl(context.cacheDir)

    /**
     * Has no scope annotation, so Hilt calls this for each injection and Retrofit builds a new API
     * proxy each time.
     */
    @Provides
    @JvmName("provideTradingCentralMappingApi\$feature_trading_central_productionRelease")
    internal fun provideTradingCentralMappingApi(retrofit: Retrofit): TradingCentralMappingAPI =
        retrofit.create(TradingCentralMappingAPI::class.java)
}
