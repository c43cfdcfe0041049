package com.xm.feature.watchlists

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings last as long as the application.
 */
@InstallIn(SingletonComponent::class)
@Module
interface WatchlistsModule {
    companion object
}
