/*
 * Hilt module in the singleton component that exposes the watchlist repository through its
 * interface and builds the Retrofit watchlist API from the injected Retrofit.
 */
package com.xm.feature.watchlists

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.watchlists.data.network.WatchlistsApi
import dagger.Provides
import retrofit2.Retrofit
import com.xm.feature.watchlists.data.WatchlistsRepositoryAPIGWImpl
import com.xm.feature.watchlists.domain.WatchlistsRepositoryAPIGW

@InstallIn(SingletonComponent::class)
@Module
interface WatchlistsModule {
    companion object {
        /**
         * Returns the injected implementation unchanged, so requests for the interface receive it;
         * Dagger must be able to construct WatchlistsRepositoryAPIGWImpl itself.
         */
        @Provides
        @JvmName("provideWatchlistsRepositoryAPIGW")
        internal fun provideWatchlistsRepositoryAPIGW(repository: WatchlistsRepositoryAPIGWImpl): WatchlistsRepositoryAPIGW =
            repository

        /**
         * Unscoped, so each injection calls retrofit.create again and gets a new proxy.
         */
        @Provides
        @JvmName("provideWatchlistApi")
        internal fun provideWatchlistApi(retrofit: Retrofit): WatchlistsApi = retrofit.create(WatchlistsApi::class.java)
    }
}
