/*
 * Lets Hilt's singleton component supply SymbolsApi, built by the injected Retrofit instance from
 * the interface's annotations.
 */
package com.xm.feature.symbols

import dagger.Module
import dagger.hilt.InstallIn
import com.xm.feature.symbols.data.network.SymbolsApi
import dagger.Provides
import retrofit2.Retrofit
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SymbolsModule {
    companion object {
        @Provides
        fun provideWatchlistApi(retrofit: Retrofit): SymbolsApi = retrofit.create(SymbolsApi::class.java)
    }
}
