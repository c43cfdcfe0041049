package com.xm.feature.candles

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any binding it declares lives as long as the application. It
 * declares none.
 */
@Module
@InstallIn(SingletonComponent::class)
interface CandlesModule {
    companion object
}
